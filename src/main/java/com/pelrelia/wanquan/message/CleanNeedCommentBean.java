/*
 * Empty marker class with no fields; its type alone carries the meaning.
 */
package com.pelrelia.wanquan.message;

public class CleanNeedCommentBean {
}
