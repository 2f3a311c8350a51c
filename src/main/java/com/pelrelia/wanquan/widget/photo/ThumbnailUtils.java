/*
 * Holds URL suffixes for resized images, integer codes for image kinds, and three URL prefixes of
 * servers that accept those suffixes. The public getThumbnail currently returns its url unchanged
 * and ignores the type code. The private overload appends a suffix only when isSupportThumbnail
 * matches the source, and returns an empty string for a null or empty source.
 */
package com.pelrelia.wanquan.widget.photo;

import android.text.TextUtils;

/**
 * 获取缩略图工具类
 */
public class ThumbnailUtils {
    /**
     * Suffixes appended verbatim to a supported URL by the private getThumbnail.
     */
    public static final String THUMBNAIL_300 = "@!300x300";
    public static final String THUMBNAIL_250 = "@!250x250";
    public static final String THUMBNAIL_200 = "@!200x200";
    public static final String THUMBNAIL_150 = "@!150x150";
    public static final String THUMBNAIL_100 = "@!100x100";
    public static final String THUMBNAIL_50 = "@!50x50";
    public static final String THUMBNAIL_PROPORTIO_300 = "@s_0,w_300";
    public static final String THUMBNAIL_PROPORTIO_600 = "@s_0,w_600";

    //user avatar
    public static final int USER_AVATER_BIG = 1; //头像大图
    /**
     * Codes are grouped by tens, one group per image kind: avatar 1–8, album 11–18, song 21–23,
     * rank 31–38, dynamic 41–42, photo 51–52 and song list 61–62.
     */
    public static final int USER_AVATER_MIDDLE = 2; //头像中图
    public static final int USER_AVATER_SMALL = 3; //头像小图
    public static final int USER_AVATER_VAGUE = 8; //照片详情

    //album cover
    public static final int ALBUM_BIG = 11; // 专辑大图
    public static final int ALBUM_MIDDLE = 12; // 专辑中图
    public static final int ALBUM_SMALL = 13; // 专辑小图
    public static final int ALBUM_VAGUE = 18; // 专辑详情

    //song cover
    public static final int SONG_BIG = 21; // 歌曲大图
    public static final int SONG_MIDDLE = 22; // 歌曲中图
    public static final int SONG_SMALL = 23; // 歌曲小图

    //song rank cover
    public static final int RANK_BIG = 31; // 歌曲排行大图
    public static final int RANK_MIDDLE = 32; // 歌曲排行中图
    public static final int RANK_VAGUE = 38; // 歌曲排行详情

    //dynamic cover
    public static final int DYNAMIC_BIG = 41; //  动态配图
    public static final int DYNAMIC_MIDDLE = 42; // 动态中图

    //photo cover
    public static final int PHOTO_BIG = 51; // 照片大图
    public static final int PHOTO_MIDDLE = 52; // 照片中图

    //songlist cover
    public static final int SONGLIST_BIG = 61; // 歌单大图
    public static final int SONGLIST_MIDDLE = 62; // 歌单中图



    /**
     * 百度图片支持
     */
    private static final String SUPPORT_BJ = "http://bj.bcebos.com";
    /**
     * 乾乾图片服务器支持
     */
    private static final String SUPPORT_UGC = "http://ugc.cdn.qianqian.com";
    /**
     * 支持缩略图的图片服务器
     */
    private static final String SUPPORT_UGCX = "http://ugcx.bceimg.com";

    /**
     * 获取缩略图，目前直接返回原地址
     *
     * @param url
     * @param type
     * @return
     */
    public static String getThumbnail(String url, int type) {
        // The type code has no effect; every caller gets the url it passed in.
        return url;
    }


    private static String getThumbnail(String src, String thumbnail) {

        if (TextUtils.isEmpty(src)) {
            return "";
        } else {
            // For a source beginning with a supported prefix and ending in "/a.jpg", THUMBNAIL_300
            // yields "/a.jpg@!300x300" at the end. An unsupported source is returned as is.
            return isSupportThumbnail(src) ? src + thumbnail : src;
        }
    }

    /**
     * 判断是否是支持缩览图操作
     *
     * @param src
     * @return
     */
    public static boolean isSupportThumbnail(String src) {
        if (src != null && src.startsWith(SUPPORT_UGCX)) {
            return true;
        }

        if (src != null && src.startsWith(SUPPORT_UGC)) {
            return true;
        }
        if (src != null && src.startsWith(SUPPORT_BJ)) {
            return true;
        }

        return false;

    }
}
