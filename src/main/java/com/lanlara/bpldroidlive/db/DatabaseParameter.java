package com.lanlara.bpldroidlive.db;

import java.util.HashMap;

/**
 * This is a class extended from "HashMap", which is generally used to put and get values(as objects) 
 * from the database.
 * * 
 */
public class DatabaseParameter extends HashMap<String, Object>{

}
