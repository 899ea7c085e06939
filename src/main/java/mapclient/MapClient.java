package mapclient;

/** The orders map's map client, as map.MapMapper holds it (the code names no member of it). */
public final class MapClient {
}
