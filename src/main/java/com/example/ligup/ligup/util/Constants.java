/*
 * Holds app-wide settings as public, non-final static fields: server endpoint and client
 * identifiers, Boolean switches for modules, the user home sections, a map start point and storage
 * bucket settings. Any code can reassign them at run time, and every reader then sees the new
 * value.
 */
package com.example.ligup.ligup.util;

import com.example.ligup.ligup.domain.entities.MapItemMemory;
import com.example.ligup.ligup.domain.entities.UserHomeTypeMemory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Constants {

    public static String endpoint = "https://vive-client.example";
    public static Boolean bugTrackerOn = true;
    public static String client = "unab";
    public static String customer_id = "67";
    public static int dateDefault = 168;
    public static int complexRentMaxDate = 999999;
    public static int addressShowCommune = 0;
    /**
     * Each entry pairs a display title with a key; FragmentGeneralUserHome.click maps only "news",
     * "activities" and "championships" to permission extras. The ArrayList copy of Arrays.asList
     * lets entries be added or removed.
     */
    public static List<UserHomeTypeMemory> userHomeArray = new ArrayList<>(Arrays.asList(
            new UserHomeTypeMemory("Noticias", "news"),
            new UserHomeTypeMemory("Actividades", "activities"),
            new UserHomeTypeMemory("Campeonatos", "championships")
    ));
    public static String albumHome = "home";
    public static MapItemMemory startPoint = new MapItemMemory(0.0, 0.0);
    /**
     * These flags are boxed Booleans, so testing one that was set to null throws
     * NullPointerException on unboxing.
     */
    public static Boolean newsPermissions = true;
    public static Boolean eventPermissions = false;
    public static Boolean sportPermissions = false;
    public static Boolean videosPermissions = false;
    public static Boolean galleryPermissions = true;
    public static Boolean complexPermissions = false;
    public static Boolean activityPermissions = true;
    public static Boolean userHomePermissions = false;
    public static Boolean customerPermissions = false;
    public static Boolean placesMapPermissions = false;
    public static Boolean delegationPermissions = false;
    public static Boolean championshipPermissions = true;
    public static Boolean activitiesMapPermissions = false;
    public static Boolean businessesMapPermissions = false;
    public static Boolean activityModulePermissions = false;
    public static Boolean findParticipantPermissions = false;
    public static Boolean activitySubFilterPermissions = false;
    public static String awss3credentia1 = "";
    public static String awss3credentia2 = "";
    public static String awss3BucketName = "ligup-v2";


}
