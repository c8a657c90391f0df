package app.lyrics;

/**
 * One row of the Song table; MainActivity fills the fields column by column.
 */
public class Song {
    public int id;
    public String songName;
    public String albumName;
    public String artistName;
    public String koreanLyric;
    public String englishLyric;
    public String romanizedLyric;
    public String youtubeId;
    public String albumPicResource;

    public String getKoreanLyric() {
        return koreanLyric;
    }

    public String getEnglishLyric() {
        return englishLyric;
    }

    public String getRomanizedLyric() {
        return romanizedLyric;
    }

    /**
     * Artist and album in one line, for the card and the lyric screen.
     */
    public String getArtistAndAlbumName() {
        // For example, "Blue Harbor" and "First Bloom" give "Blue Harbor - First Bloom"; a null
        // part prints as the word null.
        return artistName + " - " + albumName;
    }
}
