/*
 * Serializable record of one download whose fifteen fields match the columns of the Downloads
 * table by name, including video_id. Most fields have plain getters and setters. The no-argument
 * constructor fills in defaults and stamps both timestamps with the current time. Equality,
 * hashing and text form cover fourteen fields, leaving out video_id.
 */
package com.alnolor.models;

import kotlin.jvm.internal.Intrinsics;

import com.alnolor.utils.AppGlobal;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class VideoModel implements Serializable {
            private boolean chunked;
           private String type;
           private String size;
           private String link;
           private String name;
           private String website;
           private String page;
           private int progress;
           private int videoStatus;
           private String fileLocation;
           private String filePath;
           private String create_at;
           private String modified_at;
           private String details;
     /**
      * Set only through setVideoId: neither constructor assigns it, and equals, hashCode and
      * toString ignore it. Two records that differ only in id therefore compare equal.
      */
     private int video_id;

         public final int getVideoId() {
                return video_id;
    }

        public final void setVideoId(final int video_id) {
                this.video_id = video_id;
    }

    public final boolean isChunked() {
        return chunked;
    }

    public final void setChunked(final boolean chunked) {
        this.chunked = chunked;
    }

    public final String getType() {
                return this.type;
    }

    public final String getSize() {
                return this.size;
    }

    public final String getLink() {
                return this.link;
    }

    public final String getName() {
                return this.name;
    }

    public final String getWebsite() {
                return this.website;
    }

    public final String getPage() {
                return this.page;
    }

    public final void setType(final String type) {

                this.type = type;
    }

    public final void setSize(final String size) {

                this.size = size;
    }

    public final void setLink(final String link) {

                this.link = link;
    }

    public final void setName(final String name) {

                this.name = name;
    }

    public final void setWebsite(final String website) {

                this.website = website;
    }

    public final void setPage(final String page) {

                this.page = page;
    }

                public final int getVideoStatus() {
                return this.videoStatus;
    }

    public final void setVideoStatus(final int videoStatus) {
        this.videoStatus = videoStatus;
    }

    /**
     * The parameters follow the column order of the Downloads table, minus video_id, which keeps
     * its default of 0.
     */
    public VideoModel(final String size, final String type, final String link, final String name, final String page, final String website, final String details, final boolean chunked, final int progress, final int videoStatus, final String fileLocation, final String filePath, final String create_at, final String modified_at) {
        this.size = size;
        this.type = type;
        this.link = link;
        this.name = name;
        this.page = page;
        this.website = website;
        this.details = details;
        this.chunked = chunked;
        this.progress = progress;
        this.videoStatus = videoStatus;
        this.fileLocation = fileLocation;
        this.filePath = filePath;
        this.create_at = create_at;
        this.modified_at = modified_at;
    }

    public VideoModel() {

        // The seven text fields start as null, chunked, progress and videoStatus as false, 0 and
        // 0, and fileLocation and filePath as empty strings. Each timestamp gets its own formatter
        // and its own Date, so create_at and modified_at can differ if a second passes between the
        // two calls.
        this(null, null, null, null, null, null, null, false, 0, 0, "", "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppGlobal.locale).format(Long.valueOf(new Date().getTime())), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppGlobal.locale).format(Long.valueOf(new Date().getTime())));

    }
                public final int getProgress() {
                return this.progress;
    }

    public final void setProgress(final int progress) {
        this.progress = progress;
    }

        public final String getFileLocation() {
                return this.fileLocation;
    }

            public final void setFileLocation(final String fileLocation) {

                this.fileLocation = fileLocation;
    }

                public final String getDetails() {
                return this.details;
    }

        public final String getFilePath() {
                return this.filePath;
    }

            public final void setFilePath(final String filePath) {

                this.filePath = filePath;
    }

        public final String getCreateAt() {
                return this.create_at;
    }

    /**
     * details has no setter, so after construction this is the only way it changes. It becomes an
     * empty string rather than null, which equals treats as a different value.
     */
    public final void clearDetails() {
    this.details = "";
    }

        public final String getModifiedAt() {
                return this.modified_at;
    }

            public final void setModifiedAt(final String modified_at) {

                this.modified_at = modified_at;
    }

                public final int hashCode() {
        // Fields are chained in constructor order with multiplier 31. The seven nullable text
        // fields count as 0 when null, and chunked counts as 1 or 0.
        int result = this.size == null ? 0 : this.size.hashCode();
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.page == null ? 0 : this.page.hashCode());
        result = result * 31 + (this.website == null ? 0 : this.website.hashCode());
        result = result * 31 + (this.details == null ? 0 : this.details.hashCode());
        result = result * 31 + (this.chunked ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.progress);
        result = result * 31 + Integer.hashCode(this.videoStatus);
        // The last four fields are hashed directly, in line with their NOT NULL columns in the
        // table.
        return (((result * 31 + this.fileLocation.hashCode()) * 31 + this.filePath.hashCode()) * 31 + this.create_at.hashCode()) * 31 + this.modified_at.hashCode();
    }

                public final boolean equals(Object obj) {

        if(this == obj) {
        return true;
        }
        if(!(obj instanceof VideoModel)) {
        return false;
        }
        VideoModel videoModel = (VideoModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so fields left null on both sides still
        // match.
        if(!Intrinsics.areEqual(this.size, videoModel.size) || !Intrinsics.areEqual(this.type, videoModel.type) || !Intrinsics.areEqual(this.link, videoModel.link) || !Intrinsics.areEqual(this.name, videoModel.name) || !Intrinsics.areEqual(this.page, videoModel.page) || !Intrinsics.areEqual(this.website, videoModel.website) || !Intrinsics.areEqual(this.details, videoModel.details) || this.chunked != videoModel.chunked || this.progress != videoModel.progress || this.videoStatus != videoModel.videoStatus || !Intrinsics.areEqual(this.fileLocation, videoModel.fileLocation) || !Intrinsics.areEqual(this.filePath, videoModel.filePath) || !Intrinsics.areEqual(this.create_at, videoModel.create_at) || !Intrinsics.areEqual(this.modified_at, videoModel.modified_at)) {
        return false;
        }
        return true;
        }

            public final String toString() {
        String size = this.size;
        String type = this.type;
        String link = this.link;
        String name = this.name;
        String page = this.page;
        String website = this.website;
        String details = this.details;
        boolean chunked = this.chunked;
        int progress = this.progress;
        int videoStatus = this.videoStatus;
        String fileLocation = this.fileLocation;
        String filePath = this.filePath;
        String createAt = this.create_at;
        String modifiedAt = this.modified_at;
        // Fields appear in constructor order under their column names, with video_id omitted.
        StringBuilder builder = new StringBuilder("VideoModel(size=" + size + ", type=" + type + ", link=");
        builder.append(link);
        builder.append(", name=");
        builder.append(name);
        builder.append(", page=");
        builder.append(page);
        builder.append(", website=");
        builder.append(website);
        builder.append(", details=");
        builder.append(details);
        builder.append(", chunked=");
        builder.append(chunked);
        builder.append(", progress=");
        builder.append(progress);
        builder.append(", videoStatus=");
        builder.append(videoStatus);
        builder.append(", fileLocation=");
        builder.append(fileLocation);
        builder.append(", filePath=");
        builder.append(filePath);
        builder.append(", create_at=");
        builder.append(createAt);
        builder.append(", modified_at=");
        builder.append(modifiedAt);
        builder.append(")");
        return builder.toString();
    }
}
