/*
 * Upload result exposed through public fields with no accessors; toString prints all eight fields
 * in declaration order.
 */
package com.pelrelia.wanquan.bean;

public class FileUpload extends BaseModel {

    public String filetype;
    public String filename;
    public boolean success;
    /**
     * Number accepts either a whole or a fractional value; both Number fields print as null in
     * toString when unset.
     */
    public Number filetsize;
    public Number error;
    public String message;
    public String url;
    public String fileID;


    @Override
    public String toString() {
        return "FileUpload{" +
                "filetype='" + filetype + '\'' +
                ", filename='" + filename + '\'' +
                ", success=" + success +
                ", filetsize=" + filetsize +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                ", fileID='" + fileID + '\'' +
                '}';
    }
}
