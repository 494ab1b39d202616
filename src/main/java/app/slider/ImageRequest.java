package app.slider;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * One slide of the image slider: the image to load and the rounded corners to cut it with.
 */
public class ImageRequest {
    public final int id;
    public final String imageUrl;
    public final int cornerRadius;
    public final RoundedCornersTransformation.CornerType cornerType;

    public ImageRequest(int id, String imageUrl, int cornerRadius, RoundedCornersTransformation.CornerType cornerType) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.cornerRadius = cornerRadius;
        this.cornerType = cornerType;
    }
}
