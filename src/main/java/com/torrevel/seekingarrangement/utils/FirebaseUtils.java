/*
 * Builds analytics event names from the cached user metadata: account type, sex, gender preference
 * and, for sign-up, age. constructSignUpFbEvent resets the shared static fbEvent model, lets
 * getSignUpFbEvent write a prefix plus an age-bracket suffix into it, and then reads the name
 * back. constructPurchaseEventBasedOnSexAndPref picks a name through a switch and nested ifs,
 * using only a local variable. Both methods read the same metadata through ModelManager's cache
 * manager.
 */
package com.torrevel.seekingarrangement.utils;

import com.torrevel.seekingarrangement.models.FirebaseEventModel;
import com.torrevel.seekingarrangement.models.MetaDataModel;
import com.torrevel.seekingarrangement.repositories.ModelManager;

public class FirebaseUtils {
    /**
     * Replaced with a fresh model on each call, so constructSignUpFbEvent returns whatever name
     * it holds after this call's branches run.
     */
    private static FirebaseEventModel fbEvent = new FirebaseEventModel();

    public static String constructSignUpFbEvent(){
        fbEvent = new FirebaseEventModel();
        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();
        String accType = metaDataModel.getAccount_type();
        String sex = metaDataModel.getSex();
        String genPref = metaDataModel.getGender_preference();
        // Integer.parseInt throws NumberFormatException if the cached age is null or is not a
        // plain integer string, so the event is never built in that case.
        Integer age = Integer.parseInt(metaDataModel.getAge());

        // Only two profiles get a name: generous male seeking female, and any non-generous type
        // with female seeking male. Every other combination leaves the fresh model's name unset.
        if (accType.equalsIgnoreCase(Constants.GENEROUS_TYPE)) {
            if (sex.equalsIgnoreCase(Constants.GENDER_MALE) &&
                    genPref.equalsIgnoreCase(Constants.GENDER_PREF_FEMALE)) {
                getSignUpFbEvent(Constants.FB_SiGNUP_GM4F, age);
            }
        } else {
            if (sex.equalsIgnoreCase(Constants.GENDER_FEMALE) &&
                    genPref.equalsIgnoreCase(Constants.GENDER_PREF_MALE)) {
                getSignUpFbEvent(Constants.FB_SiGNUP_AF4M, age);

            }
        }

        return fbEvent.getEventName();
    }

    /**
     * Matching lower-cases the account type, so "Generous" and "GENEROUS" both hit the first case.
     * Any type other than generous or attractive returns the empty string, because no case assigns
     * eventName.
     */
    public static String constructPurchaseEventBasedOnSexAndPref() {

        MetaDataModel metaDataModel = ModelManager.getInstance().getCacheManager().getMetaDataModel();

        String accType = metaDataModel.getAccount_type();
        String sex = metaDataModel.getSex();
        String genPref = metaDataModel.getGender_preference();

        String eventName = "";

        switch (accType.toLowerCase()) {
            case "generous":
                // Any sex that does not match GENDER_MALE falls to the female branch. Any
                // preference matching neither male nor female picks the BOTH variant, so each
                // account type always yields one of six names.
                if (sex.equalsIgnoreCase(Constants.GENDER_MALE)) {
                    if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_MALE)) {
                        eventName = Constants.PURCHASE_GM_4M;
                    } else if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_FEMALE)) {
                        eventName = Constants.PURCHASE_GM_4F;
                    } else {
                        eventName = Constants.PURCHASE_GM_4BOTH;
                    }
                } else {
                    if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_FEMALE)) {
                        eventName = Constants.PURCHASE_GF_4F;
                    } else if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_MALE)) {
                        eventName = Constants.PURCHASE_GF_4M;
                    } else {
                        eventName = Constants.PURCHASE_GF_4BOTH;
                    }
                }
                break;
            case "attractive":
                if (sex.equalsIgnoreCase(Constants.GENDER_MALE)) {
                    if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_MALE)) {
                        eventName = Constants.PURCHASE_AM_4M;
                    } else if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_FEMALE)) {
                        eventName = Constants.PURCHASE_AM_4F;
                    } else {
                        eventName = Constants.PURCHASE_AM_4BOTH;
                    }
                } else {
                    if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_FEMALE)) {
                        eventName = Constants.PURCHASE_AF_4F;
                    } else if (genPref.equalsIgnoreCase(Constants.GENDER_PREF_MALE)) {
                        eventName = Constants.PURCHASE_AF_4M;
                    } else {
                        eventName = Constants.PURCHASE_AF_4BOTH;
                    }
                }
                break;
        }

        return eventName;
    }

    /**
     * Maps age to one of six AGE_VALS suffixes: 18 to 24, 25 to 34, 35 to 44, 45 to 54, 55 to 64,
     * and 65 or over. For example, age 30 with the GM4F prefix sets the name to that prefix plus
     * AGE_VALS[1]. Ages under 18 set nothing.
     */
    private static void getSignUpFbEvent(String evePrefix, int age){
        if (age >= 18 && age <= 24) fbEvent.setEventName(evePrefix+  Constants.AGE_VALS[0]);
        else if (age >= 25 && age <= 34) fbEvent.setEventName(evePrefix+  Constants.AGE_VALS[1]);
        else if (age >= 35 && age <= 44) fbEvent.setEventName(evePrefix+  Constants.AGE_VALS[2]);
        else if (age >= 45 && age <= 54) fbEvent.setEventName(evePrefix+  Constants.AGE_VALS[3]);
        else if (age >= 55 && age <= 64) fbEvent.setEventName(evePrefix+  Constants.AGE_VALS[4]);
        else if (age >= 65) fbEvent.setEventName(evePrefix+  Constants.AGE_VALS[5]);

    }

}
