/*
 * Three empty hooks, one per action, so subclasses override only the ones they handle.
 */
package com.pelrelia.wanquan.interfaces;

/**
 * 动态 popup item response
 */
public abstract class DynamicPopueResponse {

    public void onReport() {

    }

    public void onPrise() {

    }

    public void onCai() {

    }

}
