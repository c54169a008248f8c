/*
 * Holds a numbered image entry; file_name is a fixed remote base followed by type, then id, then
 * ".jpg", so type "a" with id 3 ends in "a3.jpg".
 */
package com.renrenix.drumsdrummerslearn.util;

public class Scheme {
    public int id = 0;
    public String file_name = "";
    public String name = "";
    public String type = "";

    public Scheme(int id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
        file_name = "https://cdn.example/drums/"+type+id+".jpg" ;
    }

}
