/*
 * Holds a category, a type and a text; the constructor leaves id empty, so it is only filled if
 * setId is called afterwards.
 */
package com.renrenix.drumsdrummerslearn.util;

public class Letra {
    public String letra="";
    public String cate = "";
    public String tipo = "";
    public String id="";


    public Letra(String cate,String tipo, String letra){
        this.letra = letra;
        this.tipo = tipo;
        this.cate = cate;
    }



    public void setId(String id) {
        this.id = id;
    }
}
