/*
 * Holds one generated PDF's name, size, created and modified times, display date and location. The
 * full constructor sets everything, and afterwards only the size can be changed.
 */
package com.lanletec.signpdfdocument.model;

/**
 * A PDF made by the image-to-PDF flow. pdf_path is a content Uri string on Android Q and later,
 * a file path below; times are in milliseconds.
 */
public class PDFListingModel {
    private String pdf_name;
    private long pdf_sizeL;
    private long creadtedTime;
    private long lastModified;
    /**
     * Date text stored exactly as given; nothing here derives it from creadtedTime or
     * lastModified.
     */
    private String pdf_date;
    private String pdf_path;

    /**
     * Leaves the strings null and the numbers 0, and only the size has a setter to change one of
     * them later.
     */
    public PDFListingModel() {
    }

    public PDFListingModel(String pdf_name, long pdf_sizeL, long creadtedTime, long lastModified, String pdf_date, String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_sizeL = pdf_sizeL;
        this.creadtedTime = creadtedTime;
        this.lastModified = lastModified;
        this.pdf_date = pdf_date;
        this.pdf_path = pdf_path;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public long getPdf_sizeL() {
        return pdf_sizeL;
    }

    public void setPdf_sizeL(long pdf_sizeL) {
        this.pdf_sizeL = pdf_sizeL;
    }

    public long getCreadtedTime() {
        return creadtedTime;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getPdf_date() {
        return pdf_date;
    }

    public String getPdf_path() {
        return pdf_path;
    }
}
