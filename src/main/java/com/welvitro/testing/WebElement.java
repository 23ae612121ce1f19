package com.welvitro.testing;

import android.graphics.Rect;

import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represent an element in the web view.
 */
public class WebElement {
	/**
	 * Handle used for every driver query, so element state is always read live through the driver
	 * rather than cached here.
	 */
	private int sid;
	private DialogSource driver;
	private String id;
	private String tagName;
	private int nodeType;
	private String nodeName;
	private int tagNameHash;
	private int inputTypeHash;
	
	/**
	 * Basic constructor.
	 * @param driver Dialog Source
	 * @param sid  native ID
	 * @param id  The element id
	 * @param tagName  The tag name
	 * @param nodeType  The node type
	 * @param nodeName  Should be nodeName String
	 * @param inputType  Should be inputType String
	 */
	public WebElement(DialogSource driver, int sid, String id, String tagName, int nodeType, String nodeName, String inputType){
		this.driver = driver;
		this.sid = sid;
		this.id = id;
		this.tagName = tagName;
		this.nodeType = nodeType;
		this.nodeName = nodeName;
		// Tag and input type are reduced to integer codes once at construction so comparisons
		// later need no string work.
		this.tagNameHash = HtmlTagCodes.getTagCode(tagName);
		this.inputTypeHash = InputTypeCodes.getInputTypeCode(inputType);
	}
	
	/**
	 * Element known only by node name: sid, node type and both hash inputs are zero or empty.
	 */
	public WebElement(DialogSource driver, String nodeName){
		this(driver, 0, "", "", 0, nodeName, "");
	}
	
    /**
     * Parses a jsonarray string into WebElements.
     * @param driver Dialog source
     * @param s Input string
     * @return Array of parsed elements
     */
    public static WebElement[] fromJsonArray(DialogSource driver, String s) throws JSONException{
		// A missing field falls back to 0 or "" through optInt and optString, but a non-object
		// entry throws JSONException.
		JSONArray arr  = new JSONArray(s);
		WebElement elements[] = new WebElement[arr.length()];
		for(int i = 0; i < arr.length(); i++) {
			JSONObject objMember  = arr.getJSONObject(i);
			int sid = objMember.optInt("sid");
			String id = objMember.optString("id");
			String tagName = objMember.optString("tagName");
			int nodeType = objMember.optInt("nodeType");
			String nodeName = objMember.optString("nodeName");	
			String inputType = objMember.optString("inputType");
			elements[i] = new WebElement(driver, sid, id, tagName, nodeType, nodeName, inputType);
		}
    	return elements;
    }
    
    /**
     * Same field mapping and defaults as fromJsonArray, for a single JSON object.
     */
    public static WebElement fromJson(DialogSource driver, String s) throws JSONException{
		JSONObject objMember  = new JSONObject(s);
		return new WebElement(driver, objMember.optInt("sid"), objMember.optString("id"), objMember.optString("tagName"), objMember.optInt("nodeType"), objMember.optString("nodeName"), objMember.optString("inputType"));
    }  
    
    public String getClassName() throws TimeoutException{
       	String className = getAttribute("class");
        // The attribute lookup can return the literal text "null" for an absent attribute; that
        // case becomes "".
        if(!"null".equals(className)) {
            return className;
        }
        return "";
    }

    public Integer getTabIndex() throws TimeoutException{
        String tabIndex = getProperty("tabIndex");

        // An empty property means no tab index, reported as -1; a non-numeric value still throws
        // NumberFormatException.
        if(tabIndex == null || tabIndex.isEmpty()){
            return -1;
        }

        return Integer.valueOf(tabIndex);
    }

    public String getOuterText() throws TimeoutException{
        return getProperty("outerText");
    }

    public DialogSource getDriver(){
    	return this.driver;
    }
    
    public String getComputedProperty( String property ) throws TimeoutException{
    	// Single-name lookup; the driver returns one value per requested name, in the same order.
    	String[] result = this.driver.getElementValues( "comp", this.sid, new String [] {property} );
    	return result[0];
    }
    
    public boolean containsPoint( int x, int y ) throws TimeoutException{
    	return this.driver.elementContainsPoint( this.sid, x, y );
    }
    
    public String[] getComputedProperties( String [] properties ) throws TimeoutException{
    	return this.driver.getElementValues( "comp", this.sid, properties );
    }
  
    public String getAttribute( String attributeName ) throws TimeoutException{
    	String [] result = this.driver.getElementValues( "attr", this.sid, new String [] {attributeName} );
    	return result[0];
    }
    
    /**
     * After a successful click, spins with no sleep until the element is shown and enabled or
     * TimeoutTimer expires, returning false on expiry.
     */
    public boolean clickAt( int x, int y ) throws TimeoutException{
    	boolean result = this.driver.clickElementAt( this.sid, x, y );
    	if( result ){
			// wait until the element is visible and enabled or the timeout expires
			TimeoutTimer timer = new TimeoutTimer();
			boolean elementVisibleAndEnabled = false;
			while ( !elementVisibleAndEnabled && timer.isWithinTimeout() ){
				if (isVisibleAndEnabled())
					elementVisibleAndEnabled = true;
			}
			return elementVisibleAndEnabled;
    	}
    	else
    		return result;
    }
    
	public WebElement[] getChildren() throws TimeoutException{
		return this.driver.getChildElements(this.sid);
    }
    
    public String[] getAttributes( String [] attrNames ) throws TimeoutException{
    	return this.driver.getElementValues( "attr", this.sid, attrNames );
    }
    
    public WebElement getParent() throws TimeoutException{
    	return this.driver.getParentElement( this.sid );
    }
    
    public String getProperty( String propertyName ) throws TimeoutException{
    	String[] result = getProperties(new String [] {propertyName});
    	// Both a real null and the text "null" collapse to "", so callers never see either.
    	if (result[0] == null || result[0].equals("null")) {
    		result[0] = "";
    	}
    	return result[0];
    }
    
    public String [] getProperties( String propertyNames[]) throws TimeoutException{
    	return this.driver.getElementValues( "prop", this.sid, propertyNames );
    }
    
    public int getSid(){
    	return this.sid;
    }

    public WebElement findElement(String webId) throws TimeoutException{
        return driver.findElement(this.sid, webId);
    }

    public String getId(){
    	return this.id;
    }
    
    public String getTagName(){
    	return this.tagName;
    }
    
    public int getNodeType(){
    	return this.nodeType;
    }
    
    public int getTagNameHash(){
    	return this.tagNameHash;
    }
    
    public String getNodeName(){
    	return this.nodeName;
    }
    
    public int getInputTypeHash(){
    	return this.inputTypeHash;
    }
    
    /**
     * Unlike the other queries, a timeout here is swallowed and reported as not displayed.
     */
    public boolean isDisplayed(){
    	try{
    		return this.driver.isElementDisplayed(this.sid);
    	}catch(TimeoutException e){
    		return false;
    	}
    }
    
    public Rect getBounds() throws TimeoutException{
    	return this.driver.getElementBounds( this.sid );
    }
    
    public boolean isShown() throws TimeoutException{
    	return this.driver.isElementShown( this.sid );
    }

    /**
     * Checks shown first so the enabled query is only sent for a shown element.
     */
    public boolean isVisibleAndEnabled() throws TimeoutException{
        if (!this.driver.isElementShown(this.sid)) return false;
        return this.driver.isElementEnabled( this.sid );
    }
    
    public String getValue() throws TimeoutException{
    	return this.driver.getElementValue( this.sid );
    }
    
    public String getText() throws TimeoutException{
    	return this.driver.getElementText( this.sid );
    }

    public String getHref() throws TimeoutException{
    	return this.driver.getElementHref( this.sid );
    }
    
    public boolean isEditable() throws TimeoutException{
    	return this.driver.isElementEditable( this.sid );
    }

    public boolean isChecked() throws TimeoutException{
    	return this.driver.isElementChecked( this.sid );
    }
    
    public boolean isSelected() throws TimeoutException{
    	// Selection is answered by the checked state.
    	return isChecked();
    }
    
    @Override
    public String toString(){
    	return "[WebElement "+sid+":"+nodeType+":"+tagName+"]";
    }

	public boolean isFocused() throws TimeoutException {
		return this.driver.isElementFocused( this.sid );
	}
	
	public boolean isEnabled() throws TimeoutException {
		String[] result = this.driver.getElementValues( "prop", this.sid, new String[] { "disabled" } );
		// No value for "disabled" counts as enabled; only the exact text "true" means disabled.
		if (result[0] == null) {
			return true;
		}
		return !"true".equals(result[0]);
	}

    public String getTextContent() throws TimeoutException {
        return getProperty("textContent");
    }
    
	public Integer getOffsetLeft() throws TimeoutException {
		String offsetLeft = getProperty("offsetLeft");
		try {
			// getProperty never returns null, so an empty or non-numeric value lands in the catch
			// and yields 0.
			return Integer.valueOf(offsetLeft);
		}
		catch(NumberFormatException e) {
			return 0;
		}
	}

	public Integer getOffsetTop() throws TimeoutException {
		String offsetTop = getProperty("offsetTop");
		try {
			return Integer.valueOf(offsetTop);
		}
		catch(NumberFormatException e) {
			return 0;
		}
	}

    public String getTitle() throws TimeoutException {
        return getProperty("title");
    }

}
