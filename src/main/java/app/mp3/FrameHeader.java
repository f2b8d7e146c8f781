/*
 * A plain mutable holder with no logic; fields start at Java's zero and keep whatever the last
 * writer set.
 */
package app.mp3;

/**
 * The fields of one MPEG audio frame header that Mp3Reader.parseFrameHeader fills: bitrate in
 * kbps, sample rate in Hz, the whole frame's length in bytes (header included) and 1 or 2
 * channels.
 */
public final class FrameHeader {
    public int bitrate;
    public int sampleRate;
    public int frameLength;
    public int channels;
}
