/*
 * Plain holder for a category's key, display name and, optionally, a title and drawable resource
 * name; the two-argument constructor leaves the last two as empty strings.
 */
package com.renrenix.drumsdrummerslearn.util;

public class Categoria {
	public Categoria(String key, String name){
		key_cate = key;
		this.name = name;
	}
	
	public Categoria(String key, String name, String title, String res){
		key_cate = key;
		this.name = name;
		title_name = title;
		res_drawable = res;
	}
	
	public String key_cate = "";
	public String name = "";
	public String title_name = "";
	public String res_drawable = "";
}
