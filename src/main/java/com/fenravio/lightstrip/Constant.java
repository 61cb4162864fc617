/*
 * Holds command strings for three board families, an open and a close string for each, which
 * LightSdk selects by device model.
 */
package com.fenravio.lightstrip;

public class Constant {
    //a133
    public static final String A133_OPEN ="";
    public static final String A133_CLOSE ="";

    //rk3399

    public static final String RK3399_OPEN ="";
    public static final String RK3399_CLOSE ="";




    //RK3568
    public static final String RK3568_OPEN ="";
    public static final String RK3568_CLOSE ="";





}
