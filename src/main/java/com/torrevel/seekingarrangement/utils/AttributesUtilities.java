/*
 * Builds fixed option lists for two profile attributes, net worth and income, as ArrayList<String>
 * values returned from static methods that share no state. Each net worth method returns eleven
 * entries and each income method returns thirteen, all in ascending order. Because the lengths
 * match, a list of display labels and the matching backend list of plain numbers line up position
 * by position. The backend lists hold digit-only strings. The other lists hold display labels for
 * one currency, written either in English or with Chinese units in simplified or traditional
 * characters. Every call creates and fills a new list, so a caller can change what it receives
 * without affecting later results.
 */
package com.torrevel.seekingarrangement.utils;

import java.util.ArrayList;

/**
 * Holds only static methods and no fields, so nothing needs to be set up before calling them and
 * the order of calls does not matter.
 */
public class AttributesUtilities {

    /**
     * Returns the numeric net worth thresholds as strings, from "100000" up to "100000001". The US
     * dollar labels in networthUS match these figures one for one, so index 4 here is "1000000"
     * and index 4 there is "US$ 1 million".
     */
    public static ArrayList<String> netWorthBackend(){
           ArrayList<String> netWorth = new ArrayList<>();
           netWorth.add("100000");
           netWorth.add("250000");
           netWorth.add("500000");
           netWorth.add("750000");
           netWorth.add("1000000");
           netWorth.add("2000000");
           netWorth.add("5000000");
           netWorth.add("10000000");
           netWorth.add("50000000");
           netWorth.add("100000000");
           // The top entry is the last threshold plus one (100000000 + 1 = 100000001). It pairs
           // with the open-ended "More than 100 million" label in the display lists rather than a
           // bracket of its own.
           netWorth.add("100000001");

           return netWorth;
    }

    /**
     * English labels for the same eleven net worth steps in US dollars; from one million upward
     * the amounts switch from comma-grouped digits to "million" wording.
     */
    public static ArrayList<String> networthUS(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("US$ 100,000");
        netWorth.add("US$ 250,000");
        netWorth.add("US$ 500,000");
        netWorth.add("US$ 750,000");
        netWorth.add("US$ 1 million");
        netWorth.add("US$ 2 million");
        netWorth.add("US$ 5 million");
        netWorth.add("US$ 10 million");
        netWorth.add("US$ 50 million");
        netWorth.add("US$ 100 million");
        netWorth.add("US$ More than 100 million");
        return netWorth;
    }

    /**
     * The same US dollar steps written with traditional Chinese units, where 萬 is ten thousand and
     * 億 is one hundred million, so "$ 10萬USD" is 10 × 10,000 = 100,000.
     */
    public static ArrayList<String> networthUSTrad(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("$ 10萬USD");
        netWorth.add("$ 25萬USD");
        netWorth.add("$ 50萬USD");
        netWorth.add("$ 75萬USD");
        netWorth.add("$ 100萬USD");
        netWorth.add("$ 200萬USD");
        netWorth.add("$ 500萬USD");
        netWorth.add("$ 1000萬USD");
        netWorth.add("$ 5000萬USD");
        // The unit moves from 萬 to 億 here because 10,000萬 equals 1億. The entry after it prefixes
        // 超過, meaning "more than", to mark the open top bracket.
        netWorth.add("$ 1億USD");
        netWorth.add("超過$ 1億USD");
        return netWorth;
    }

    /**
     * Simplified character form of networthUSTrad, using 万, 亿 and 超过 in place of 萬, 億 and 超過, with
     * the same amounts in the same order.
     */
    public static ArrayList<String> networthUSSimp(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("$ 10万USD");
        netWorth.add("$ 25万USD");
        netWorth.add("$ 50万USD");
        netWorth.add("$ 75万USD");
        netWorth.add("$ 100万USD");
        netWorth.add("$ 200万USD");
        netWorth.add("$ 500万USD");
        netWorth.add("$ 1000万USD");
        netWorth.add("$ 5000万USD");
        netWorth.add("$ 1亿USD");
        netWorth.add("超过$ 1亿USD");
        return netWorth;
    }

    /**
     * Pound sterling labels for the eleven net worth steps, starting at £ 60,000 beside the
     * backend's 100000. These are fixed literals rather than a conversion done at run time, so
     * changing a backend threshold leaves these labels unchanged.
     */
    public static ArrayList<String> networthGBP(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("£ 60,000");
        netWorth.add("£ 150,000");
        netWorth.add("£ 300,000");
        netWorth.add("£ 475,000");
        netWorth.add("£ 600,000");
        netWorth.add("£ 1.2 million");
        netWorth.add("£ 3 million");
        netWorth.add("£ 6 million");
        netWorth.add("£ 30 million");
        netWorth.add("£ 60 million");
        netWorth.add("£ More than 60 million");
        return netWorth;
    }

    /**
     * Traditional Chinese pound labels that follow the English list in units of ten thousand; for
     * example, £ 1.2 million appears as 120萬 (120 × 10,000 = 1,200,000).
     */
    public static ArrayList<String> networthGBPTrad(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("£ 6萬 GBP");
        netWorth.add("£ 15萬 GBP");
        netWorth.add("£ 30萬 GBP");
        netWorth.add("£ 47萬 GBP");
        netWorth.add("£ 60萬 GBP");
        netWorth.add("£ 120萬 GBP");
        netWorth.add("£ 300萬 GBP");
        netWorth.add("£ 600萬 GBP");
        netWorth.add("£ 3000萬 GBP");
        netWorth.add("£ 6000萬 GBP");
        netWorth.add("超過£6000萬 GBP");
        return netWorth;
    }

    /**
     * Simplified character counterpart of networthGBPTrad, with the same amounts written using 万
     * and 超过.
     */
    public static ArrayList<String> networthGBPSimp(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("£ 6万 GBP");
        netWorth.add("£ 15万 GBP");
        netWorth.add("£ 30万 GBP");
        netWorth.add("£ 47万 GBP");
        netWorth.add("£ 60万 GBP");
        netWorth.add("£ 120万 GBP");
        netWorth.add("£ 300万 GBP");
        netWorth.add("£ 600万 GBP");
        netWorth.add("£ 3000万 GBP");
        netWorth.add("£ 6000万 GBP");
        netWorth.add("超过£6000万 GBP");
        return netWorth;
    }


    /**
     * Euro labels for the eleven net worth steps, again fixed literals starting at € 80,000; the
     * last entry puts "More than" before the currency symbol.
     */
    public static ArrayList<String> networthEUR(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("€ 80,000");
        netWorth.add("€ 200,000");
        netWorth.add("€ 400,000");
        netWorth.add("€ 600,000");
        netWorth.add("€ 800,000");
        netWorth.add("€ 1.5 million");
        netWorth.add("€ 4 million");
        netWorth.add("€ 8 million");
        netWorth.add("€ 40 million");
        netWorth.add("€ 80 million");
        netWorth.add("More than € 80 million");
        return netWorth;
    }

    /**
     * Simplified Chinese euro labels; € 1.5 million in the English list appears here as 150万 (150
     * × 10,000).
     */
    public static ArrayList<String> networthEURSimp(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("€ 8万EUR");
        netWorth.add("€ 20万EUR");
        netWorth.add("€ 40万EUR");
        netWorth.add("€ 60万EUR");
        netWorth.add("€ 80万EUR");
        netWorth.add("€ 150万EUR");
        netWorth.add("€ 400万EUR");
        netWorth.add("€ 800万EUR");
        netWorth.add("€ 4000万EUR");
        netWorth.add("€ 8000万EUR");
        netWorth.add("超过€ 8000万EUR");
        return netWorth;
    }

    /**
     * Traditional character form of networthEURSimp with identical amounts, written with 萬 and 超過.
     */
    public static ArrayList<String> networthEURTrad(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("€ 8萬EUR");
        netWorth.add("€ 20萬EUR");
        netWorth.add("€ 40萬EUR");
        netWorth.add("€ 60萬EUR");
        netWorth.add("€ 80萬EUR");
        netWorth.add("€ 150萬EUR");
        netWorth.add("€ 400萬EUR");
        netWorth.add("€ 800萬EUR");
        netWorth.add("€ 4000萬EUR");
        netWorth.add("€ 8000萬EUR");
        netWorth.add("超過€ 8000萬EUR");
        return netWorth;
    }

    /**
     * Renminbi labels for the net worth steps, using the ¥ symbol and English "million" wording
     * from the second entry onward.
     */
    public static ArrayList<String> networthCNY(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("¥ 600,000");
        netWorth.add("¥ 1.5 million");
        netWorth.add("¥ 3 million");
        netWorth.add("¥ 4.5 million");
        netWorth.add("¥ 6 million");
        netWorth.add("¥ 12.25 million");
        netWorth.add("¥ 30  million");
        netWorth.add("¥ 60 million");
        netWorth.add("¥ 300 million");
        netWorth.add("¥ 600 million");
        netWorth.add("More than ¥ 600 million");
        return netWorth;
    }


    /**
     * Simplified Chinese renminbi labels ending in 元. From 3亿 upward the unit switches to 亿, so "¥
     * 3亿元" is 3 × 100,000,000, matching the ¥ 300 million at the same position in networthCNY.
     */
    public static ArrayList<String> networthCNYSimp(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("¥ 60万元");
        netWorth.add("¥ 150万元");
        netWorth.add("¥ 300万元");
        netWorth.add("¥ 450万元");
        netWorth.add("¥ 600万元");
        netWorth.add("¥ 1225万元");
        netWorth.add("¥ 3000万元");
        netWorth.add("¥ 6000万元");
        netWorth.add("¥ 3亿元");
        netWorth.add("¥ 6亿元");
        netWorth.add("超过¥ 6亿元");
        return netWorth;
    }

    /**
     * Traditional Chinese renminbi labels with the same amounts as networthCNYSimp, ending in 人民幣
     * instead of 元.
     */
    public static ArrayList<String> networthCNYTrad(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("¥ 60萬人民幣");
        netWorth.add("¥ 150萬人民幣");
        netWorth.add("¥ 300萬人民幣");
        netWorth.add("¥ 450萬人民幣");
        netWorth.add("¥ 600萬人民幣");
        netWorth.add("¥ 1225萬人民幣");
        netWorth.add("¥ 3000萬人民幣");
        netWorth.add("¥ 6000萬人民幣");
        netWorth.add("¥ 3億人民幣");
        netWorth.add("¥ 6億人民幣");
        netWorth.add("超過¥ 6億人民幣");
        return netWorth;
    }
    /**
     * New Taiwan dollar labels for the net worth steps, all worded in millions from NT$ 3.05
     * million to NT$ 3050 million, followed by the open top bracket.
     */
    public static ArrayList<String> networthTWD(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("NT$ 3.05 million");
        netWorth.add("NT$ 7.6 million");
        netWorth.add("NT$ 15.2 million");
        netWorth.add("NT$ 22.85 million");
        netWorth.add("NT$ 30.5 million");
        netWorth.add("NT$ 60 million");
        netWorth.add("NT$ 152 million");
        netWorth.add("NT$ 305 million");
        netWorth.add("NT$ 1525 million");
        netWorth.add("NT$ 3050 million");
        netWorth.add("More thanNT$ 3050 million");
        return netWorth;
    }

    /**
     * Simplified Chinese NT dollar labels. The first six are in 万 (305万 = 3,050,000), and larger
     * ones use decimal 亿, so 1.52亿 is 152,000,000.
     */
    public static ArrayList<String> networthTWDSimp(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("NT$ 305万元");
        netWorth.add("NT$ 760万元");
        netWorth.add("NT$ 1520万元");
        netWorth.add("NT$ 2285万元");
        netWorth.add("NT$ 3050万元");
        netWorth.add("NT$ 6000万元");
        netWorth.add("NT$ 1.52亿元");
        netWorth.add("NT$ 3.05亿元");
        netWorth.add("NT$ 15.25亿元");
        netWorth.add("NT$ 30.5 亿元");
        netWorth.add("超过NT$ 30.5亿元");
        return netWorth;
    }

    /**
     * Traditional Chinese NT dollar labels. Unlike networthTWDSimp, amounts of one 億 or more
     * combine both units instead of using a decimal.
     */
    public static ArrayList<String> networthTWDTrad(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("NT$ 305萬元");
        netWorth.add("NT$ 760萬元");
        netWorth.add("NT$ 1520萬元");
        netWorth.add("NT$ 2285萬元");
        netWorth.add("NT$ 3050萬元");
        netWorth.add("NT$ 6000萬元");
        // 1億5200萬 reads as 100,000,000 + 5,200 × 10,000 = 152,000,000, the same amount as 1.52亿 at
        // this position in the simplified list.
        netWorth.add("NT$ 1億5200萬元");
        netWorth.add("NT$ 3億500萬元");
        netWorth.add("NT$ 15億2500萬元");
        netWorth.add("NT$ 30億5000萬元");
        netWorth.add("超過NT$ 30億5000萬元");
        return netWorth;
    }

    /**
     * Hong Kong dollar labels for the eleven net worth steps, starting at HK$ 775,000 and worded
     * in millions from the second entry.
     */
    public static ArrayList<String> networthHKD(){
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("HK$ 775,000");
        netWorth.add("HK$ 1.95 million");
        netWorth.add("HK$ 3.9 million");
        netWorth.add("HK$ 5.8 million");
        netWorth.add("HK$ 7.75 million");
        netWorth.add("HK$ 15.5 million");
        netWorth.add("HK$ 38.8 million");
        netWorth.add("HK$ 77.5 million");
        netWorth.add("HK$ 390 million");
        netWorth.add("HK$ 775 million");
        netWorth.add("More than HK$ 775 million");
        return netWorth;
    }

    //Income Backend Values
    public static ArrayList<String> incomeBackend(){
        // Returns the thirteen numeric income thresholds, from "50000" to "1000001". The US labels
        // in incomeUS match these figures position for position.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("50000");
        netWorth.add("75000");
        netWorth.add("100000");
        netWorth.add("125000");
        netWorth.add("150000");
        netWorth.add("175000");
        netWorth.add("200000");
        netWorth.add("250000");
        netWorth.add("300000");
        netWorth.add("400000");
        netWorth.add("500000");
        netWorth.add("1000000");
        // As with net worth, the final value is the top threshold plus one (1000000 + 1 = 1000001)
        // and pairs with the "More than 1 million" label.
        netWorth.add("1000001");

        return netWorth;
    }

    //Income Values - HKD
    public static ArrayList<String> incomeHKD(){
        // Hong Kong dollar income labels, with thirteen entries so that index i lines up with
        // incomeBackend; the wording changes to millions from the fifth entry.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("HK$ 385,000");
        netWorth.add("HK$ 580,000");
        netWorth.add("HK$ 775,000");
        netWorth.add("HK$ 970,000");
        netWorth.add("HK$ 1.15 million");
        netWorth.add("HK$ 1.35 million");
        netWorth.add("HK$ 1.55 million");
        netWorth.add("HK$ 1.95 million");
        netWorth.add("HK$ 2.35 million");
        netWorth.add("HK$ 3.1 million");
        netWorth.add("HK$ 3.9 million");
        netWorth.add("HK$ 7.75 million");
        netWorth.add("More than HK$ 7.75 million");

        return netWorth;
    }

    //Income Values - TWD
    public static ArrayList<String> incomeTWD(){
        // New Taiwan dollar income labels worded in millions. Position 11, NT$ 30.5 million, is
        // the last closed step before the open-ended entry.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("NT$ 1.5 million");
        netWorth.add("NT$ 2.25 million");
        netWorth.add("NT$ 3 million");
        netWorth.add("NT$ 3.8 million");
        netWorth.add("NT$ 4.5 million");
        netWorth.add("NT$ 5.35 million");
        netWorth.add("NT$ 6.1 million");
        netWorth.add("NT$ 7.6 million");
        netWorth.add("NT$ 9.15 million");
        netWorth.add("NT$ 12.2 million");
        netWorth.add("NT$ 15.25 million");
        netWorth.add("NT$ 30.5 million");
        netWorth.add("More than NT$ 30.5 million");
        return netWorth;
    }

    //Income Values TWD Simp
    public static ArrayList<String> incomeTWDSimp(){
        // Simplified Chinese NT dollar income labels with every amount kept in 万; for example,
        // 3050万 = 30,500,000, the same as NT$ 30.5 million in incomeTWD.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("NT$ 150万元");
        netWorth.add("NT$ 225万元");
        netWorth.add("NT$ 300万元");
        netWorth.add("NT$ 380万元");
        netWorth.add("NT$ 450万元");
        netWorth.add("NT$ 535万元");
        netWorth.add("NT$ 610万元");
        netWorth.add("NT$ 760万元");
        netWorth.add("NT$ 915万元");
        netWorth.add("NT$ 1220万元");
        netWorth.add("NT$ 1525万元");
        netWorth.add("NT$ 3050万元");
        netWorth.add("超过NT$ 3050万元");
        return netWorth;
    }

    //Income Values TWD Trad
    public static ArrayList<String> incomeTWDTrad(){
        // Traditional character form of incomeTWDSimp with the same amounts, using 萬 and 超過.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("NT$ 150萬元");
        netWorth.add("NT$ 225萬元");
        netWorth.add("NT$ 300萬元");
        netWorth.add("NT$ 380萬元");
        netWorth.add("NT$ 450萬元");
        netWorth.add("NT$ 535萬元");
        netWorth.add("NT$ 610萬元");
        netWorth.add("NT$ 760萬元");
        netWorth.add("NT$ 915萬元");
        netWorth.add("NT$ 1220萬元");
        netWorth.add("NT$ 1525萬元");
        netWorth.add("NT$ 3050萬元");
        netWorth.add("超過NT$ 3050萬元");
        return netWorth;
    }

    //Income Values CNY
    public static ArrayList<String> incomeCNY(){
        // Renminbi income labels with the ¥ symbol, comma-grouped below one million and worded in
        // millions from there on.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("¥ 300,000");
        netWorth.add("¥ 450,000");
        netWorth.add("¥ 610,000");
        netWorth.add("¥ 760,000");
        netWorth.add("¥ 900,000");
        netWorth.add("¥ 1 million");
        netWorth.add("¥ 1.2 million");
        netWorth.add("¥ 1.5 million");
        netWorth.add("¥ 1.85 million");
        netWorth.add("¥ 2.5 million");
        netWorth.add("¥ 3 million");
        netWorth.add("¥ 6.15 million");
        netWorth.add("More than ¥ 6.15 million");
        return netWorth;
    }

    //Income Values CNY Simp
    public static ArrayList<String> incomeCNYSimp(){
        // Simplified Chinese renminbi income labels in 万元. The last closed step is 615万 =
        // 6,150,000, which the final entry extends with 超过.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("¥ 30万元");
        netWorth.add("¥ 45万元");
        netWorth.add("¥ 60万元");
        netWorth.add("¥ 75万元");
        netWorth.add("¥ 90万元");
        netWorth.add("¥ 100万元");
        netWorth.add("¥ 125万元");
        netWorth.add("¥ 150万元");
        netWorth.add("¥ 185万元");
        netWorth.add("¥ 250万元");
        netWorth.add("¥ 300万元");
        netWorth.add("¥ 615万元");
        netWorth.add("超过¥ 615万元");
        return netWorth;
    }
    //Income Values CNY Trad
    public static ArrayList<String> incomeCNYTrad(){
        // Traditional Chinese renminbi income labels with the same amounts as incomeCNYSimp,
        // ending in 人民幣.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("¥ 30萬人民幣");
        netWorth.add("¥ 45萬人民幣");
        netWorth.add("¥ 60萬人民幣");
        netWorth.add("¥ 75萬人民幣");
        netWorth.add("¥ 90萬人民幣");
        netWorth.add("¥ 100萬人民幣");
        netWorth.add("¥ 125萬人民幣");
        netWorth.add("¥ 150萬人民幣");
        netWorth.add("¥ 185萬人民幣");
        netWorth.add("¥ 250萬人民幣");
        netWorth.add("¥ 300萬人民幣");
        netWorth.add("¥ 615萬人民幣");
        netWorth.add("超過¥ 615萬人民幣");
        return netWorth;
    }

    //Income Value EUR
    public static ArrayList<String> incomeEUR(){
        // Euro income labels, all comma-grouped with no "million" wording, since the highest
        // closed step is € 800,000.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("€ 39,500");
        netWorth.add("€ 60,000");
        netWorth.add("€ 79,000");
        netWorth.add("€ 100,000");
        netWorth.add("€ 120,000");
        netWorth.add("€ 140,500");
        netWorth.add("€ 160,000");
        netWorth.add("€ 200,000");
        netWorth.add("€ 240,000");
        netWorth.add("€ 320,000");
        netWorth.add("€ 400,000");
        netWorth.add("€ 800,000");
        netWorth.add("More than € 800,000");
        return netWorth;
    }

    //Income Value EUR Simp
    public static ArrayList<String> incomeEURSimp(){
        // Simplified Chinese euro income labels. The first step uses a fractional unit, 3.95万 =
        // 39,500, matching € 39,500 in incomeEUR.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("€ 3.95万EUR");
        netWorth.add("€ 6万EUR");
        netWorth.add("€ 8万EUR");
        netWorth.add("€ 10万EUR");
        netWorth.add("€ 12万EUR");
        netWorth.add("€ 14万EUR");
        netWorth.add("€ 16万EUR");
        netWorth.add("€ 20万EUR");
        netWorth.add("€ 24万EUR");
        netWorth.add("€ 32万EUR");
        netWorth.add("€ 40万EUR");
        netWorth.add("€ 80万EUR");
        netWorth.add("超过€ 80万EUR");
        return netWorth;
    }

    //Income Value EUR Trad
    public static ArrayList<String> incomeEURTrad(){
        // Traditional character form of incomeEURSimp with identical amounts written in 萬.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("€ 3.95萬EUR");
        netWorth.add("€ 6萬EUR");
        netWorth.add("€ 8萬EUR");
        netWorth.add("€ 10萬EUR");
        netWorth.add("€ 12萬EUR");
        netWorth.add("€ 14萬EUR");
        netWorth.add("€ 16萬EUR");
        netWorth.add("€ 20萬EUR");
        netWorth.add("€ 24萬EUR");
        netWorth.add("€ 32萬EUR");
        netWorth.add("€ 40萬EUR");
        netWorth.add("€ 80萬EUR");
        netWorth.add("超過€ 80萬EUR");
        return netWorth;
    }

    //Income Values GBP
    public static ArrayList<String> incomeGBP(){
        // Pound sterling income labels: twelve comma-grouped figures from £ 31,000 to £ 620,000,
        // plus the open top bracket.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("£ 31,000");
        netWorth.add("£ 46,500");
        netWorth.add("£ 62,000");
        netWorth.add("£ 77,500");
        netWorth.add("£ 93,000");
        netWorth.add("£ 108,500");
        netWorth.add("£ 125,000");
        netWorth.add("£ 155,000");
        netWorth.add("£ 185,000");
        netWorth.add("£ 250,000");
        netWorth.add("£ 310,000");
        netWorth.add("£ 620,000");
        netWorth.add("More than £ 620,000");
        return netWorth;
    }

    //Income Value GBP Simp
    public static ArrayList<String> incomeGBPSimp(){
        // Simplified Chinese pound income labels in 万GBP, using decimals for amounts that are not
        // whole ten-thousands; for example, 7.75万 = 77,500.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("£ 3万GBP");
        netWorth.add("£ 4.5万GBP");
        netWorth.add("£ 6.2万GBP");
        netWorth.add("£ 7.75万GBP");
        netWorth.add("£ 9万GBP");
        netWorth.add("£ 10.5万GBP");
        netWorth.add("£ 12.5万GBP");
        netWorth.add("£ 15.5万GBP");
        netWorth.add("£ 18.5万GBP");
        netWorth.add("£ 25万GBP");
        netWorth.add("£ 31万GBP");
        netWorth.add("£ 62万GBP");
        netWorth.add("超过£ 62万GBP");
        return netWorth;
    }

    //Income Value GBP Trad
    public static ArrayList<String> incomeGBPTrad(){
        // Traditional character form of incomeGBPSimp, with the same amounts written using 萬 and
        // 超過.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("£ 3萬GBP");
        netWorth.add("£ 4.5萬GBP");
        netWorth.add("£ 6.2萬GBP");
        netWorth.add("£ 7.75萬GBP");
        netWorth.add("£ 9萬GBP");
        netWorth.add("£ 10.5萬GBP");
        netWorth.add("£ 12.5萬GBP");
        netWorth.add("£ 15.5萬GBP");
        netWorth.add("£ 18.5萬GBP");
        netWorth.add("£ 25萬GBP");
        netWorth.add("£ 31萬GBP");
        netWorth.add("£ 62萬GBP");
        netWorth.add("超過£ 62萬GBP");
        return netWorth;
    }

    //Income Values USD
    public static ArrayList<String> incomeUS(){
        // US dollar income labels whose figures equal incomeBackend entry by entry; index 11 is
        // "1000000" there and "US$ 1 million" here.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("US$ 50,000");
        netWorth.add("US$ 75,000");
        netWorth.add("US$ 100,000");
        netWorth.add("US$ 125,000");
        netWorth.add("US$ 150,000");
        netWorth.add("US$ 175,000");
        netWorth.add("US$ 200,000");
        netWorth.add("US$ 250,000");
        netWorth.add("US$ 300,000");
        netWorth.add("US$ 400,000");
        netWorth.add("US$ 500,000");
        netWorth.add("US$ 1 million");
        netWorth.add("US$ More than 1 million");
        return netWorth;
    }

    //Income Value USD Simp
    public static ArrayList<String> incomeUSSimp(){
        // Simplified Chinese US dollar income labels; 12.5万 is 12.5 × 10,000 = 125,000, the fourth
        // backend value.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("$ 5万USD");
        netWorth.add("$ 7.5万USD");
        netWorth.add("$ 10万USD");
        netWorth.add("$ 12.5万USD");
        netWorth.add("$ 15万USD");
        netWorth.add("$ 17.5万USD");
        netWorth.add("$ 20万USD");
        netWorth.add("$ 25万USD");
        netWorth.add("$ 30万USD");
        netWorth.add("$ 40万USD");
        netWorth.add("$ 50万USD");
        netWorth.add("$ 100万USD");
        netWorth.add("超过$ 100万USD");
        return netWorth;
    }

    //Income Value USD Trad
    public static ArrayList<String> incomeUSTrad(){
        // Traditional character form of incomeUSSimp. 100萬 at position 11 is one million, and the
        // entry after it uses 超過 for the open bracket.
        ArrayList<String> netWorth = new ArrayList<>();
        netWorth.add("$ 5萬USD");
        netWorth.add("$ 7.5萬USD");
        netWorth.add("$ 10萬USD");
        netWorth.add("$ 12.5萬USD");
        netWorth.add("$ 15萬USD");
        netWorth.add("$ 17.5萬USD");
        netWorth.add("$ 20萬USD");
        netWorth.add("$ 25萬USD");
        netWorth.add("$ 30萬USD");
        netWorth.add("$ 40萬USD");
        netWorth.add("$ 50萬USD");
        netWorth.add("$ 100萬USD");
        netWorth.add("超過$ 100萬USD");
        return netWorth;
    }

}
