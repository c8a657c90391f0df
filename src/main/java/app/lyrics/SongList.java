/*
 * Lazily created shared SongList whose songs list is read by 1-based song id.
 */
package app.lyrics;

import java.util.ArrayList;

public class SongList {
    public static SongList instance;
    public ArrayList<Song> songs;

    public static synchronized SongList getInstance() {
        if (instance == null) {
            instance = new SongList();
        }
        return instance;
    }

    /**
     * Ids are 1-based: getSong(1) returns element 0.
     */
    public Song getSong(int id) {
        return this.songs.get(id-1);
    }
}
