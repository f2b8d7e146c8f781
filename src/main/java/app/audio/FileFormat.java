/*
 * Carries one format number; that number alone selects the extensions and the reader in
 * AudioFileReader.create.
 */
package app.audio;

/**
 * A format that AudioFileReader.create can open; type picks its extensions and reader: 0 aac/m4a,
 * 1 3gpp/3gp/amr, 2 mp3, 3 wav.
 */
public final class FileFormat {
    public final int type;

    public FileFormat(int type) {
        this.type = type;
    }
}
