/*
 * Holds one avatar choice as an image resource id plus a selected flag, with equality, hash and
 * text built from both fields.
 */
package app.avatar;

public final class AvatarItem {

    public int image ;

    public boolean selected;

    /**
     * Example: (img, true, 2) stores selected false, while (img, true, 0) keeps true; only the 2
     * bit of i is read.
     */
    public AvatarItem(int image, boolean selected, int i) {
        // Bit 2 of i means "selected" was left at its default, false
        selected = (i & 2) == 0 && selected;
        this.image = image;
        this.selected = selected;
    }

    public boolean equals(Object Object) {
        if (this == Object) {
            return true;
        }
        if (!(Object instanceof AvatarItem)) {
            return false;
        }
        AvatarItem avatarItem = (AvatarItem) Object;
        // Items with the same image but different flags are unequal, which the adapter's indexOf
        // relies on.
        return this.image == avatarItem.image && this.selected == avatarItem.selected;
    }

    public int hashCode() {
        int i = this.image * 31;
        boolean selected = this.selected;
        if (selected) {
            selected = true;
        }
        // Example: image 5 gives 5 * 31 + 1 = 156 when selected and 155 when not.
        return i + (selected ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AvatarItems(image=");
        builder.append(this.image);
        builder.append(", isSelected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }
}
