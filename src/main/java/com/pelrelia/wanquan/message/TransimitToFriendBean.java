/*
 * Declares nothing inside, so an instance carries no data beyond its type.
 */
package com.pelrelia.wanquan.message;

public class TransimitToFriendBean {
}
