package app.core;

/** Stands in for protobuf-lite's ExtensionSchema, which a message schema keeps but this code never asks. */
public class ExtensionSchema {
}
