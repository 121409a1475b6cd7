package iptv.player;

/**
 * The code module whose process globals main runs once per process; it holds none of its own.
 */
public class statemanager {
/**
 * There is nothing to set up, so it only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
