/*
 * Holds media selection state in static collections that any code in the process can read and
 * change. Lists cover selected, all, preview and album media, and albumCache maps a string key to
 * a list of entities. None of these collections has locking of its own, so threads must coordinate
 * their access.
 */
package app.ad.callback;

import com.zaltabex.lib_pictureselect.entity.AlbumEntity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MediaSelectState {
    /**
     * selectedMedia is the only list that is not final, so it alone can be replaced as a whole;
     * the others must be cleared and refilled in place.
     */
    public static ArrayList<SelectMediaEntity> selectedMedia = new ArrayList<>();
    public static AlbumEntity currentAlbum;
    public static final ArrayList<SelectMediaEntity> allMedia = new ArrayList<>();
    public static final ArrayList<SelectMediaEntity> previewMedia = new ArrayList<>();
    public static final ArrayList<SelectMediaEntity> albums = new ArrayList<>();
    public static final ArrayList<SelectMediaEntity> imagePaths = new ArrayList<>();
    public static final ArrayList<AlbumEntity> albumList = new ArrayList<>();
    public static final ArrayList<String> cameraPaths = new ArrayList<>();


    public static final HashMap<String, List<SelectMediaEntity>> albumCache = new HashMap<>();
}
