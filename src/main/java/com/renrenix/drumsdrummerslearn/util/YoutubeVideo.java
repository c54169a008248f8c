/*
 * Pairs a display name with a YouTube video id and builds vid_image, a thumbnail address made from
 * that id, in the constructor; changing vid_id later does not update it.
 */
package com.renrenix.drumsdrummerslearn.util;

public class YoutubeVideo {
    public String vid_name = "",vid_id = "", vid_image = "";

    public YoutubeVideo(String vid_name, String vid){
        this.vid_name =vid_name;
        this.vid_id = vid;
        this.vid_image = "https://img.youtube.com/vi/"+this.vid_id+"/0.jpg";
    }
}
