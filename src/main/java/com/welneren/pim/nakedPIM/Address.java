/*
 * Holds a postal address as seven editable text values, each exposed through its own getter for
 * the framework to present in the order attributeOrder gives, and builds a title from the name,
 * first line and city.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.value.TextString;

/**
 * physical address
 * <br>
 */
public class Address extends AbstractNakedObject {
    private final TextString name = new TextString();
    private final TextString address1 = new TextString();
    private final TextString address2 = new TextString();
    private final TextString city = new TextString();
    private final TextString state = new TextString();
    private final TextString country = new TextString();
    private final TextString code = new TextString();

    /**
     * Each entry matches a getter without its get prefix, e.g. address name to getAddressName and
     * code to getCode.
     */
    public static String attributeOrder() {
        return "address name, address1, address2, city, state, country, code";
    }
    
    public TextString getAddressName() {
        return name;
    }
    
    public TextString getAddress1() {
        return address1;
    }
    
    public TextString getAddress2() {
        return address2;
    }
    public TextString getCity() {
        return city;
    }
    public TextString getState() {
        return state;
    }
    public TextString getCountry() {
        return country;
    }
    public TextString getCode() {
        return code;
    }
    
    /**
     * Produces name, colon, first line, comma, city, e.g. a name of Home gives "Home: <address1>,
     * <city>".
     */
    public Title title ( ) {
        return new Title( name).append( ": ").append(getAddress1()).append(", ").append(getCity());
    }

}
