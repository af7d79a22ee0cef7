/*
 * A Parcelable image entry that can travel in an Intent or Bundle, carrying its selection flag
 * with it. Equality and the hash use only the Uri, so contains or indexOf on a list finds a picked
 * image whatever its size or selection state.
 */
package com.lanletec.signpdfdocument.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of the gallery picker, with its file size in bytes. Two models are equal when they point
 * to the same Uri, whatever their selection state.
 */
public class ImagePickerModel implements Parcelable {
    private final Uri uri;
    private final long size;
    private final long dateModified;
    private boolean selected;

    public ImagePickerModel(Uri uri, long size, long dateModified) {
        this.uri = uri;
        this.size = size;
        this.dateModified = dateModified;
    }

    /**
     * Entry known only by its Uri, with size and date set to 0; this is enough for a lookup key,
     * since equals compares only the Uri.
     */
    public ImagePickerModel(Uri uri) {
        this(uri, 0, 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: Uri, size, date, then
     * selection as one byte. Changing one order without the other breaks reading back.
     */
    protected ImagePickerModel(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readLong();
        dateModified = in.readLong();
        // Any nonzero byte reads as selected; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    public static final Creator<ImagePickerModel> CREATOR = new Creator<ImagePickerModel>() {
        @Override
        public ImagePickerModel createFromParcel(Parcel in) {
            return new ImagePickerModel(in);
        }

        @Override
        public ImagePickerModel[] newArray(int size) {
            return new ImagePickerModel[size];
        }
    };

    public Uri getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImagePickerModel)) return false;
        ImagePickerModel that = (ImagePickerModel) o;
        return uri != null ? uri.equals(that.uri) : that.uri == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: the Uri's hash, or 0 when the Uri is null.
        return uri != null ? uri.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeLong(size);
        dest.writeLong(dateModified);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
