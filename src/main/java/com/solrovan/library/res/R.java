package com.solrovan.library.res;

public final class R {


    public static final class id {

        public static final int dataBinding = 0x7f080032;
    }
}
