/*
 * Holds a titled entry in one of four shapes, chosen by constructor: two text parts; two parts
 * plus English and Spanish wiki links, which sets wiki; wiki links only, with the flag passed in;
 * or a title with a URL, which sets errata. Fields that a constructor does not set keep their
 * empty or false defaults.
 */
package com.renrenix.drumsdrummerslearn.util;

public class Lyric {

    public String part1 ="";
    public String part2 = "";
    public String title = "";
    public boolean errata = false;
    public String url = "";
    public String wiki_en = "";
    public String wiki_es = "";
    /**
     * Package-private, so only code in this package can read the flag.
     */
    boolean wiki = false;

    public Lyric(String title, String p1, String p2){
        this.part1 = p1;
        this.part2 = p2;
        this.title = title;
    }

    public Lyric(String title, String wiki_en_url, String wiki_es_url, String p1, String p2){
        this.part1 = p1;
        this.part2 = p2;
        this.wiki_en=wiki_en_url;
        this.wiki_es=wiki_es_url;
        this.title = title;
        this.wiki = true;
    }

    public Lyric(String title,String wiki_en_url, String wiki_es_url, boolean wiki){
        this.title = title;
        this.wiki_en = wiki_en_url;
        this.wiki_es = wiki_es_url;
        this.wiki = wiki;
    }

    public Lyric(String stitle, String surl){
        this.title = stitle;
        this.url = surl;
        this.errata = true;
    }
}
