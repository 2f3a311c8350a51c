/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.pelrelia.wanquan.moudle.group;

public class BackPressBean {
}
