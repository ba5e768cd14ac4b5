/*
 * Serializable holder for one downloadable variant. The constructor sets quality, url, extension,
 * file name, author, size and duration once, and chunked always starts false with no setter to
 * change it.
 */
package com.alnolor.models;

import java.io.Serializable;

public class VideoTypeModel implements Serializable {

    String quality;

    String size;

    String duration;

    String url;

    String extension;

    String fileName;

    boolean chunked;

    String author;


    /**
     * The parameter order differs from the field order: url comes second, and size and duration
     * come last.
     */
    public VideoTypeModel(String quality, String url,String extension,String fileName,String author,String size,String duration) {
        this.quality = quality;
        this.url = url;
        this.chunked=false;
        this.extension=extension;
        this.fileName=fileName;
        this.author=author;
        this.size=size;
        this.duration=duration;
    }


    public final String getExtension() {
        return extension;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getQuality() {
        return quality;
    }

    public final String getSize() {
        return size;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isChunked() {
        return chunked;
    }
}
