/*
 * Holds a named video with a type, a YouTube id, an optional title, a favourite flag and a finish
 * count; each constructor fills a different subset and leaves the rest at their defaults, with
 * position starting at -1. compareTo orders videos by the favourite flag alone.
 */
package com.renrenix.drumsdrummerslearn.util;

public class Video implements Comparable<Video>{

    public String name = "", type ="", youtube_id="",title="";
    public boolean fav = false;
    public int finish=0;
    public int position = -1;

    public Video(String type, String name, String youtube_id){
        this.name = name;
        this.youtube_id = youtube_id;
        this.type = type;
    }

    public Video(String type, String name, String youtube_id, int finish){
        this.finish = finish;
        this.name = name;
        this.youtube_id = youtube_id;
        this.type = type;
    }

    public Video(String type, String name, String youtube_id,boolean fav){
        this.name = name;
        this.youtube_id = youtube_id;
        this.type = type;
        this.fav = fav;
    }

    public Video(String type, String name, String youtube_id, String title){
        this.name = name;
        this.title = title;
        this.youtube_id = youtube_id;
        this.type = type;
    }

    @Override
    public int compareTo(Video another) {
        if (another.fav == this.fav)
        {
            return 0;
        }
        else if (this.fav)
        {
            return -1;
        }
        else
        {
            return 1;
        }
    }
}
