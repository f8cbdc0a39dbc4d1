/*
 * Single-method functional interface taking any number of Object arguments, returning Object.
 */
package com.wu.framework.inner.db.annotation;

@FunctionalInterface
public interface CustomMultiParamFunction {
    Object multiParam(Object... param);
}
