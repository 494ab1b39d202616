/*
 * Typed arguments for the video detail screen. fromBundle reads a required, non-null videoId
 * string from a Bundle into the arguments map, and getVideoId returns it. equals, hashCode and
 * toString compare, hash and print that single value. Any other bundle keys are ignored.
 */
package app.videodetail;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class VideoDetailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name and filled only by fromBundle. An instance made with the
     * public constructor stays empty, so getVideoId returns null for it.
     */
    public final HashMap arguments = new HashMap();
    
    public VideoDetailFragmentArgs() {
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    public static VideoDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VideoDetailFragmentArgs __result = new VideoDetailFragmentArgs();
        // The bundle's class loader is set before any lookup, so that reads which need to unparcel
        // values can resolve the app's classes.
        bundle.setClassLoader(VideoDetailFragmentArgs.class.getClassLoader());
        // videoId has no default, so a missing key throws instead of producing an empty argument.
        if (bundle.containsKey("videoId")) {
            String videoId;
            videoId = bundle.getString("videoId");
            // A key that is present but holds null is also rejected, which means a successful
            // fromBundle always yields a non-null videoId.
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videoId", videoId);
        } else {
            throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    
    @NonNull
    public String getVideoId() {
        return (String) arguments.get("videoId");
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || VideoDetailFragmentArgs.class != object.getClass()) {
            return false;
        }
        VideoDetailFragmentArgs that = (VideoDetailFragmentArgs) object;
        // Compares key presence first, so an empty instance never equals one built by fromBundle,
        // even though both getters may return null.
        if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // No constant is mixed in, so for videoId "a" the result is 31*1 + 97 = 128.
        result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "VideoDetailFragmentArgs{"
                + "videoId=" + getVideoId()
                + "}";
    }
}
