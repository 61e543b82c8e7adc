/*
 * Serializable value object for one row of the gajals table, holding its id, name, text, type and
 * favourite flag; only the flag has a setter.
 */
package com.soldaza.gazalcollection.model;

import java.io.Serializable;

public class Gajal implements Serializable {

    /**
     * Values stored in the is_fav column; they are static but not final.
     */
    public static int FAVORITE_VALUE=1;
    public static int NOT_FAVORITE_VALUE=0;

    int id;
    int type;
    int isFav;
    String name;
    String text;

    public Gajal(int id, String name, String text, int type, int is_fav){

        this.id=id;
        this.isFav=is_fav;
        this.name=name;
        this.text=text;
        this.type=type;
    }
    public int getId() {
        return id;
    }



    public void setIsFav(int is_fav){
        this.isFav=is_fav;
    }
    public int getIsFav(){ return isFav;}
    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
