/*
 * Navigation action from the video detail screen to the video player, carrying two required
 * strings, videoId and videoTitle. The constructor checks both and stores them in the arguments
 * map. getArguments copies them into a Bundle for the navigation library, and getActionId supplies
 * the action resource id. equals, hashCode and toString read the same map, so instances holding
 * equal strings are interchangeable as map keys or in comparisons.
 */
package app.videodetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norlerel.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionVideoDetailToVideoPlayer implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast its values back to String. The map is
     * public, so its entries can be changed after construction.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionVideoDetailToVideoPlayer(@NonNull String videoId,
            @NonNull String videoTitle) {
        // The @NonNull annotation is not enforced for Java callers, so nulls are rejected here.
        // videoId is checked and stored before videoTitle is examined.
        if (videoId == null) {
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videoId", videoId);
        if (videoTitle == null) {
            throw new IllegalArgumentException("Argument \"videoTitle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videoTitle", videoTitle);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Only keys present in the map are copied. After the constructor runs, both keys are
        // always present.
        if (arguments.containsKey("videoId")) {
            String videoId = (String) arguments.get("videoId");
            __result.putString("videoId", videoId);
        }
        if (arguments.containsKey("videoTitle")) {
            String videoTitle = (String) arguments.get("videoTitle");
            __result.putString("videoTitle", videoTitle);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_video_detail_to_video_player;
    }

    @NonNull
    public String getVideoId() {
        return (String) arguments.get("videoId");
    }

    @NonNull
    public String getVideoTitle() {
        return (String) arguments.get("videoTitle");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionVideoDetailToVideoPlayer.class != object.getClass()) {
            return false;
        }
        ActionVideoDetailToVideoPlayer that = (ActionVideoDetailToVideoPlayer) object;
        // Presence is compared separately from value, because a missing key and a key stored with
        // null both make the getter return null.
        if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
            return false;
        }
        if (arguments.containsKey("videoTitle") != that.arguments.containsKey("videoTitle")) {
            return false;
        }
        if (getVideoTitle() != null ? !getVideoTitle().equals(that.getVideoTitle()) : that.getVideoTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
        result = 31 * result + (getVideoTitle() != null ? getVideoTitle().hashCode() : 0);
        // The trailing constant keeps this hash apart from other classes built from the same
        // strings. With both strings null the result is 29791 + 2131361908 = 2131391699.
        result = 31 * result + 2131361908;
        return result;
    }

    @Override
    public String toString() {
        return "ActionVideoDetailToVideoPlayer(actionId=" + getActionId() + "){"
                + "videoId=" + getVideoId()
                + ", videoTitle=" + getVideoTitle()
                + "}";
    }
}
