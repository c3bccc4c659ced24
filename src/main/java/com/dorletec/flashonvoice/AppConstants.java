/*
 * Holds the app's shared static settings: a builder for the list of promoted apps shown as cards,
 * the title, the store and developer page addresses, the share text, and the font settings.
 * AppListAdapter takes each FeatureItem's name and icon from the built list and applies the shared
 * typeface to every card, and AppViewHolder opens the item's link when a card is tapped. All
 * fields are public, static and not final, so any code can read or reassign them, and a change is
 * seen by every later reader in the process.
 */
package com.dorletec.flashonvoice;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so it is never instantiated to be used, and it keeps no state apart
 * from the static fields below.
 */
public class AppConstants {

    /* List of promoted applications: icon || app name || store link */
    public static List<FeatureItem> buildAppList() {
        // A fresh ArrayList is built on every call, so a caller can reorder or trim its list
        // without changing what the next call returns. The cost is rebuilding all 33 items each
        // time.
        List<FeatureItem> list = new ArrayList<FeatureItem>();

        // Insertion order is display order. The adapter maps grid position straight to list index,
        // so this first add is card 0 and the last add is card 32. Each item is an icon resource,
        // a display name and a store link.
        list.add(new FeatureItem(R.mipmap.logo_automaticcall, "Flash On Call", "https://play.google.com/store/apps/details?id=com.sampledev.flashblinkoncall"));
        list.add(new FeatureItem(R.mipmap.logo_videojoiner, "Video Joiner", "https://play.google.com/store/apps/details?id=com.demolabs.videojoiner"));
        list.add(new FeatureItem(R.mipmap.logo_anniversary, "Anniversary Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.annivesarypho"));
        list.add(new FeatureItem(R.mipmap.logo_audiocompressr, "Audio : MP3 Compressor", "https://play.google.com/store/apps/details?id=com.examplesoft.audiocompressor"));
        list.add(new FeatureItem(R.mipmap.logo_wedding_128, "Wedding Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.weddingphotoceremony"));
        list.add(new FeatureItem(R.mipmap.logo_photolocker, "Photo Locker Pro", "https://play.google.com/store/apps/details?id=com.examplesoft.photolockerpro"));
        list.add(new FeatureItem(R.mipmap.logo_mp3joiner, "MP3 Merger : Joiner", "https://play.google.com/store/apps/details?id=com.examplesoft.mp3merger"));
        list.add(new FeatureItem(R.mipmap.logo_tattooonmybody, "Tattoo On My Photo", "https://play.google.com/store/apps/details?id=com.examplesoft.tattoonmybodyapp"));
        list.add(new FeatureItem(R.mipmap.logo_lovephotoframe, "Love Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.romenticlovephoto"));
        // This entry's link is the same as storeUrl below, so the grid also shows the current app.
        // If that address changes, change both together.
        list.add(new FeatureItem(R.mipmap.logo_flashonvoice, "Flash Light On Voice", "https://play.google.com/store/apps/details?id=com.examplesoft.flashonvoice"));
        list.add(new FeatureItem(R.mipmap.logo_naturedual, "Nature Dual Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.naturedualphotoframe"));
        list.add(new FeatureItem(R.mipmap.logo_ultimatephotomixer, "Ultimate Photo Mixer", "https://play.google.com/store/apps/details?id=com.examplesoft.photomixereditor"));
        list.add(new FeatureItem(R.mipmap.logo_ayurvedicupchar, "Ayurvedic Upchar", "https://play.google.com/store/apps/details?id=com.examplesoft.ayurvedicupchar"));
        list.add(new FeatureItem(R.mipmap.logo_videocutter, "Video Cutter", "https://play.google.com/store/apps/details?id=com.examplesoft.videocutter"));
        list.add(new FeatureItem(R.mipmap.logo_videoeditorpro, "Video Editor", "https://play.google.com/store/apps/details?id=com.examplesoft.videoeditorpro"));
        list.add(new FeatureItem(R.mipmap.logo_fakecurrency, "Fake Currency Detector", "https://play.google.com/store/apps/details?id=com.examplesoft.fakemoneydetectorapp"));
        list.add(new FeatureItem(R.mipmap.logo_photoblender_12, "Photo Blender", "https://play.google.com/store/apps/details?id=com.examplesoft.photoblendereffect"));
        list.add(new FeatureItem(R.mipmap.logo_cutpaste, "Cut Paste Photo Editor", "https://play.google.com/store/apps/details?id=com.examplesoft.cutcopypastephoto"));
        list.add(new FeatureItem(R.mipmap.logo_totalvideoconverter, "Total Video Converter", "https://play.google.com/store/apps/details?id=com.examplesoft.totalvideoconverter"));
        list.add(new FeatureItem(R.mipmap.logo_videolockerpro, "Video Locker", "https://play.google.com/store/apps/details?id=com.examplesoft.videolockerpro"));
        list.add(new FeatureItem(R.mipmap.logo_audiovideomixer, "Audio Video Mixer", "https://play.google.com/store/apps/details?id=com.examplesoft.audiovideomixer"));
        list.add(new FeatureItem(R.mipmap.logo_videotoimage, "Video To Image", "https://play.google.com/store/apps/details?id=com.examplesoft.videotoimageconverter"));
        list.add(new FeatureItem(R.mipmap.logo_hdvideoplayer, "HD Video Player", "https://play.google.com/store/apps/details?id=com.examplesoft.hdvideoplayer"));
        list.add(new FeatureItem(R.mipmap.logo_audioconverter, "Total Audio Converter", "https://play.google.com/store/apps/details?id=com.examplesoft.totalaudioconverter"));
        list.add(new FeatureItem(R.mipmap.logo_videotomp3, "Video To MP3", "https://play.google.com/store/apps/details?id=com.examplesoft.videotomp3"));
        list.add(new FeatureItem(R.mipmap.logo_birthdayphoto, "Birthday Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.birthdayphotoframe"));
        list.add(new FeatureItem(R.mipmap.logo_videocompressor, "Video Compressor", "https://play.google.com/store/apps/details?id=com.examplesoft.videocompressor"));
        list.add(new FeatureItem(R.mipmap.logo_holiphoto, "Holi Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.holiphotoframe"));
        list.add(new FeatureItem(R.mipmap.logo_flowerphotoframe, "Flower Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.flowerphotoframe"));
        list.add(new FeatureItem(R.mipmap.logo_videomaker, "Photo to Video Maker", "https://play.google.com/store/apps/details?id=com.examplesoft.videomaker"));
        list.add(new FeatureItem(R.mipmap.logo_photocollage, "Photo Collage Mixer", "https://play.google.com/store/apps/details?id=com.examplesoft.photocollagemakereditor"));
        list.add(new FeatureItem(R.mipmap.logo_heartpip_camera, "PIP Camera Effect", "https://play.google.com/store/apps/details?id=com.examplesoft.heartpipcamera"));
        list.add(new FeatureItem(R.mipmap.logo_summerbeach, "Beach Photo Frame", "https://play.google.com/store/apps/details?id=com.examplesoft.beachphotoframe"));
        return list;
    }

    /**
     * Plain mutable statics with no setter or check. Reassigning one changes what every later
     * reader sees.
     */
    public static String appTitle = "Flash On Claps";
    /**
     * The same address as the list entry above that shares this app's link, used as the app's own
     * store page.
     */
    public static String storeUrl = "https://play.google.com/store/apps/details?id=com.examplesoft.flashonvoice";
    public static String shareText = "Hey! Check Out Flash On Claps,Its magic to start flash on claps or any voice and also flash off second cplas or voice";
    /**
     * Points at the developer listing rather than at a single app.
     */
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Dev.";

    /* configuration values */
    public static String fontFileName = "font3.ttf";
    /**
     * Starts null and is not assigned in this class. bindAppView passes it to every card's name
     * view on each bind, so it must be set before the grid binds for the custom font to show.
     */
    public static Typeface typeface;

}
