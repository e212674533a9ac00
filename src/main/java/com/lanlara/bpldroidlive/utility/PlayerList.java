/*
 * Builds, once, a lookup from player display names to drawable resource ids, with one loader
 * method per team called from the constructor. getInstance creates the single instance lazily;
 * clean empties its map and drops it, so the next getInstance rebuilds everything. Keys must match
 * exactly, including case, apostrophe style and the " (C)" suffix on captains. When two loaders
 * put the same name, the loader that runs later wins. Many names share the no_player placeholder
 * drawable.
 */
package com.lanlara.bpldroidlive.utility;

import com.lanlara.bpldroidlive.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps player names to their icon drawables; each team has its own loader method.
 */
public class PlayerList {
    
   /**
    * Filled only by the constructor and emptied only by clean.
    */
   private Map<String, Integer> mPlayeList = null;
    private static PlayerList instance = null;

    /**
     * Loader order matters only for a name put by more than one loader, where the later put
     * replaces the earlier value; initBarisalBurners runs last.
     */
    private PlayerList () {
        mPlayeList = new HashMap<String, Integer> ();
        initRangpurRiders(mPlayeList);
        initKhulnaRoyalBengals (mPlayeList);
        initSylhetRoyals (mPlayeList);
        initDurontoRajshahi(mPlayeList);
        initDhakaGladiators(mPlayeList);
        initCTGKings (mPlayeList);
        
        initBarisalBurners(mPlayeList);
    }
    
  
    /**
     * Map.get returns null for a name that is not a key, and unboxing that null to int throws
     * NullPointerException. Callers must pass names exactly as stored, and on an instance emptied
     * by clean every lookup throws.
     */
    public int getPlayeIconId (String playerName) {
        return mPlayeList.get(playerName);
    }
    
   private void initRangpurRiders(Map<String, Integer> m) {
       
       m.put("Nasir Hossain", R.drawable.nasir_hossain);
       // The captain's key carries the " (C)" suffix, so a lookup of the bare name misses.
       m.put("Abdur Razzak (C)", R.drawable.abdur_razzak);
       m.put("Junayed Siddique", R.drawable.junayed_siddique);
       m.put("Imrul Kayes", R.drawable.imrul_kayes);
       m.put("Dhiman Ghosh",R.drawable.dhiman_ghosh);
       // Players without their own picture map to the shared no_player drawable instead of being
       // left out, so their lookups still succeed.
       m.put("Tapash Ghosh",R.drawable.no_player);
       m.put("Samshur rahaman",R.drawable.samshur_rahman);
       // This key uses the typographic right single quote U+2019, while a later key in this method
       // uses an ASCII apostrophe; each key matches only a lookup that uses the same character.
       m.put("Kevin O\u2019 Brien",R.drawable.kevin_o_brien);
       m.put("Fidel Edwards", R.drawable.fidel_edwards);
       m.put("Amit Majumder",R.drawable.amit_majumder);
       m.put("Amit Kumar",R.drawable.no_player);
       m.put("Mehdi Hasan",R.drawable.mehedi_hasan);
       m.put("Mohammad Sharif",R.drawable.mohammad_sharif);
       m.put("James Pattinson",R.drawable.james_pattinson);
       m.put("Tapash Baisya", R.drawable.tapash_baiysa);
       m.put("Niall O'Brien",R.drawable.naill_obrien);
    }
   
   private void initKhulnaRoyalBengals(Map<String, Integer> m) {
       m.put("Farhad Reza", R.drawable.farhad_reza);
       m.put("Sanjamul Islam",R.drawable.sanjamul_islam);
       m.put("Shahriar Nafees (C)", R.drawable.shahriar_nafees);
       m.put("Mohammad Mithun",R.drawable.mohammad_mithun);
       m.put("Nazimuddin",R.drawable.nazimuddin);
       m.put("Riki Wessels",R.drawable.riki_wessels);
       m.put("Shahadat Hossain",R.drawable.shahdat_hossain);
       m.put("Nabil Samad",R.drawable.nabil_samad);
       m.put("Sean Ervine", R.drawable.sean_ervine);
       m.put("Shen Harwood", R.drawable.shen_harwood);
       m.put("Dollar Mahmud",R.drawable.dollar_mahmud);
       m.put("Shapoor Zadran", R.drawable.shapoor_zardan);
       m.put("Lou Vincent",R.drawable.lou_vincent);
       m.put("Mizanur Rahman",R.drawable.no_player);
       m.put("Samiullah Shenwari",R.drawable.samiullah_shenwari);
   }

   
   private void initSylhetRoyals(Map<String, Integer> m) {
       m.put("Imtiaz Hossain", R.drawable.no_player);
       m.put("Mominul Haque", R.drawable.mominul_haque);
       m.put("Mushfiqur Rahim (C)", R.drawable.mushfiqur_rahim);
       m.put("Nazmul Hossain", R.drawable.nazmul_hossain);
       // A name that begins with another key is still a separate key, because map lookup matches
       // the whole string and never a prefix.
       m.put("Nazmul Hossain Milon", R.drawable.nazmul_hossain_milon);
       m.put("Shohag Gazi", R.drawable.shohag_gazi);
       m.put("Sohrawardy Shuvo", R.drawable.sohrawardy_shuvo);
       m.put("Zupitar ghosh", R.drawable.zupitar_ghosh);
       m.put("Paul Stirling", R.drawable.paul_stirling);
       m.put("Andre Russell", R.drawable.andre_russel);
       
       m.put("Dwayne Smith", R.drawable.dwayne_smith);
       m.put("Tino Best", R.drawable.tino_best);
       m.put("Hamilton Masakadza", R.drawable.hamilton_masakadza);
       m.put("Mohammad Nabi", R.drawable.mohammad_nadi); 
       
   }

   private void initDurontoRajshahi(Map<String, Integer> m) {
       m.put("Tamim Iqbal", R.drawable.tamim_iqbal);
       m.put("Ziaur Rahman", R.drawable.ziaur_rahman);
       m.put("Abul Hasan", R.drawable.abul_hasanl);
       m.put("Jahurul Islam",R.drawable.jahurul_islam);
       m.put("Farhad Hossain",R.drawable.no_player);
       m.put("Shaker Ahmed",R.drawable.shaker_ahmed);
       m.put("Monir Hossain",R.drawable.no_player);
       m.put("Muktar Ali",R.drawable.no_player);
       m.put("Taijul Islam",R.drawable.no_player);
       
       m.put("Alex Hales",R.drawable.alex_hales);
       m.put("Simon Katich (C)",R.drawable.simon_katich);
       m.put("Marlon Samuels", R.drawable.marlon_samuels);
       // This key is spelled differently from the one in initKhulnaRoyalBengals but uses the same
       // drawable, so both spellings give the same id.
       m.put("Shen Ervin", R.drawable.sean_ervine);
       // initDhakaGladiators puts this name again later and replaces this entry with the same
       // drawable, so the stored id does not depend on the order.
       m.put("Moeen Ali",R.drawable.moeen_ali);
       m.put("Ben Edmondson", R.drawable.bed_edmondson);
       m.put("Dilshan Munaweera",R.drawable.dilshan_munaweera);
       m.put("Rizwan Cheema",R.drawable.rizwana_cheema);
   }

   private void initCTGKings(Map<String, Integer> m) {
       m.put("Mahmudullah (C)", R.drawable.mahmudullah);
       m.put("Enamul Haque Jr", R.drawable.enamul_haque_jnr);
       m.put("Arafat Sunny", R.drawable.no_player);
       m.put("Naeem Islam",R.drawable.naeem_islam);
       m.put("Rubel Hossain", R.drawable.rubel_hossain);
       m.put("Quazi Nurul Hasan", R.drawable.kazi_nurul_hasan);

       m.put("Faisal Hossain", R.drawable.faisal_hossain);
       m.put("Marshall Ayub", R.drawable.marshal_ayub);
       m.put("Aftab Ahmed", R.drawable.aftab_ahmed);
       m.put("Ravi Bopara", R.drawable.ravi_bopara);
       m.put("Dwayne Bravo", R.drawable.dwayne_bravo);
       
       m.put("Jacob Oram", R.drawable.jacob_oram);
       m.put("Ryan ten Doeschate", R.drawable.ryan_ten_doeschate);
       m.put("Kevon Cooper", R.drawable.kevon_cooper);
       m.put("Brendan Taylor", R.drawable.brendan_taylor);
       m.put("Jason Roy", R.drawable.jason_roy);
       m.put("Taskin Ahmed", R.drawable.taskin_ahmed); 
   }
   
   
   private void initDhakaGladiators (Map<String, Integer> m) {
       m.put("Shakib Al Hasan", R.drawable.shakib_al_hasan);
       m.put("Ajantha Mendis", R.drawable.mendis);
       m.put("Mashrafe Mortaza (C)", R.drawable.mashrafe_mortaza);
       m.put("Anamul Haque",R.drawable.anamul_haque);
       m.put("Lasith Malinga", R.drawable.lasith_malinga);
       m.put("Mosharraf Hossain",R.drawable.mosharraf_hossain);
       m.put("Luke Wright", R.drawable.luke_wright);
       m.put("Owais Shah",R.drawable.owais_shah);
       m.put("Tillakaratne Dilshan",R.drawable.tillakaratne_dilshan);
       m.put("Mohammad Ashraful", R.drawable.mohammad_ashraful);
       m.put("Chris Liddle",R.drawable.chris_liddle);
       m.put("Darren Stevens", R.drawable.darren_stevens);
       m.put("Joshua Cobb",R.drawable.joshua_cobb);
       m.put("Raqibul Hasan", R.drawable.raqibul_hasan);
       m.put("Soumya Sarkar", R.drawable.soumya_sarkar);
       m.put("Litton Das", R.drawable.litton_das);
       m.put("Kaushal Lokuarachchi", R.drawable.kaushal_lokuarachchi);
       m.put("Moeen Ali", R.drawable.moeen_ali);
       m.put("Saqlain Sajib", R.drawable.no_player);
       m.put("Alfonso Thomas", R.drawable.alfonso_thomas);
       
   }
   
   
   private void initBarisalBurners (Map<String, Integer> m) {
       m.put("Alok Kapali", R.drawable.alok_kapali);
       m.put("Shafiul Islam", R.drawable.shafiul_islam);
       m.put("Elias Sunny", R.drawable.elias_sunny);
       m.put("Shuvagata Hom", R.drawable.shuvagata_hom);
       m.put("Shabbir Rahman", R.drawable.sabbir);
       // This player and the next both map to no_player, so different names can return the same id
       // and an id alone cannot identify a player.
       m.put("Ifthikar Ahmed", R.drawable.no_player);
       m.put("Jubair Ahmed", R.drawable.no_player);
       m.put("Alauddin Babu",R.drawable.alauddin_babu);
       m.put("Al Amin",R.drawable.al_amin);
       m.put("Nazmul Apu",R.drawable.no_player);
       
       
       m.put("Sunil Narine",R.drawable.sunil_narainel);
       m.put("Brad Hodge (C)",R.drawable.brad_hodge);
       m.put("Azhar Mahmood",R.drawable.azhar_mahmood);
       m.put("Phil Mustard",R.drawable.phil_mustard);
       m.put("Kabir Ali",R.drawable.kabir_ali);
       m.put("Joe Denly",R.drawable.joe_denly);
   }
   
   /**
    * Synchronized so that threads racing on the first call build only one instance.
    */
   public synchronized static PlayerList getInstance () {
       if (instance == null) {
           instance = new PlayerList();
       }
       return instance;
   }
   
   /**
    * Clears the map in place before dropping the static reference. Anyone still holding this
    * instance sees an empty map, while the next getInstance builds and loads a new one.
    */
   public void clean () {
       mPlayeList.clear();
       instance = null;
   }
}
