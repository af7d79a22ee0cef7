/*
 * Collects one album's images along with a running count kept in a separate field. The
 * two-argument constructor starts count at 1 for the image that created the folder, and the
 * no-argument setCount adds one for each further image. addImage only appends to the list and
 * never touches count. equals and hashCode use the name and bucket id, so a list or set lookup
 * finds an existing folder by those two fields alone.
 */
package com.lanletec.signpdfdocument.model;

import android.net.Uri;

import java.util.ArrayList;

/**
 * An album of the gallery picker: its name, bucket id, cover image and images. A folder made with
 * a bucket id is made for its first image, so its count starts at 1. Two folders are equal when
 * name and bucket id match.
 */
public class ImagePickerFolderModel {
    private final String dirName;
    private String bucketId;
    private Uri uri;
    private int count;
    private final ArrayList<ImagePickerModel> arrayList = new ArrayList<>();

    /**
     * Leaves bucketId null and count 0; such a folder equals only another folder with the same
     * name and a null bucket id.
     */
    public ImagePickerFolderModel(String dirName) {
        this.dirName = dirName;
    }

    public ImagePickerFolderModel(String dirName, String bucketId) {
        this.dirName = dirName;
        this.bucketId = bucketId;
        this.count = 1;
    }

    public String getDirName() {
        return dirName;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Returns the count field, which addImage never changes; only the constructor and the two
     * setCount methods set it.
     */
    public int getCountS() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Counts one more image.
     */
    public void setCount() {
        count++;
    }

    public ArrayList<ImagePickerModel> getArrayList() {
        return arrayList;
    }

    public void addImage(ImagePickerModel model) {
        arrayList.add(model);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImagePickerFolderModel)) return false;
        ImagePickerFolderModel that = (ImagePickerFolderModel) o;
        // Compares fields so that nulls are handled: two null names match, and so do two null
        // bucket ids.
        return (dirName != null ? dirName.equals(that.dirName) : that.dirName == null)
                && (bucketId != null ? bucketId.equals(that.bucketId) : that.bucketId == null);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals using the usual multiplier of 31, so equal
        // folders get equal hashes; a null field counts as 0.
        int result = dirName != null ? dirName.hashCode() : 0;
        return 31 * result + (bucketId != null ? bucketId.hashCode() : 0);
    }
}
