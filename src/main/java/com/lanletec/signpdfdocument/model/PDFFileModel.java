/*
 * Pairs a PDF file with a mutable selection flag; the file never changes, and only the flag
 * changes as rows are selected and cleared.
 */
package com.lanletec.signpdfdocument.model;

import java.io.File;

/**
 * A signed PDF on the home list, with its selection state in selection mode.
 */
public class PDFFileModel {
    private final File file;
    private boolean selected;

    public PDFFileModel(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
