package com.welvitro.testing;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

/**
 * Drives the DOM of one WebView through its JavaScript: it installs the client interceptors, injects
 * the helper library (window.welvitro) into each page and answers element queries by the sids that
 * library gives the page's nodes.
 */
public class DialogSource implements ScriptEventListener {
	private static final Map sources = new WeakHashMap();
	private static volatile boolean enabled = true;

	/**
	 * The helper library. Nodes are numbered on first sight (the document first), and every answer
	 * is text: JSON for elements and lists, "ok?sids" or "syntax_error" for queries.
	 */
	static final String LIBRARY = "if(!window.welvitro){(function(){"
			+ "var nodes=[null],W={};"
			+ "function sid(n){if(!n)return 0;if(!n.__wvSid){n.__wvSid=nodes.length;nodes.push(n);}return n.__wvSid;}"
			+ "function node(s){return nodes[s]||null;}"
			+ "function info(n){if(!n)return null;return {sid:sid(n),id:n.id||'',tagName:n.tagName||'',nodeType:n.nodeType,"
			+ "nodeName:n.nodeName,inputType:(n.tagName=='INPUT'&&n.type)?n.type:''};}"
			+ "function one(n){return JSON.stringify(info(n));}"
			+ "function list(a){var r=[];for(var i=0;a&&i<a.length;i++)r.push(info(a[i]));return JSON.stringify(r);}"
			+ "function kids(n){var r=[];for(var c=n?n.firstChild:null;c;c=c.nextSibling)"
			+ "if(c.nodeType==1||(c.nodeType==3&&c.nodeValue.trim()))r.push(c);return r;}"
			+ "function ids(a){var r=[];for(var i=0;i<a.length;i++)r.push(sid(a[i]));return 'ok?'+r.join(',');}"
			+ "function shown(n){if(n.nodeType!=1)return true;var s=getComputedStyle(n);"
			+ "return s.display!='none'&&s.visibility!='hidden'&&(n.offsetWidth>0||n.offsetHeight>0);}"
			+ "W.doc=function(){return sid(document);};"
			+ "W.elements=function(){return list(kids(document.body||document.documentElement));};"
			+ "W.element=function(s){return one(node(s));};"
			+ "W.children=function(s){return list(kids(node(s)));};"
			+ "W.parent=function(s){var p=node(s).parentNode;return one(p&&p.nodeType==1?p:null);};"
			+ "W.member=function(s,m){var v=node(s)[m];return one(v&&v.nodeType?v:null);};"
			+ "W.list=function(s,m){return list(node(s)[m]);};"
			+ "W.values=function(k,s,names){var n=node(s),r=[];for(var i=0;i<names.length;i++){var v;"
			+ "if(k=='attr')v=n.getAttribute?String(n.getAttribute(names[i])):'null';"
			+ "else if(k=='comp')v=n.nodeType==1?getComputedStyle(n)[names[i]]:undefined;else v=n[names[i]];"
			+ "r.push(v===undefined?null:String(v));}return JSON.stringify(r);};"
			+ "W.set=function(k,s,names,vals){var n=node(s);for(var i=0;i<names.length;i++){"
			+ "if(k=='attr')n.setAttribute(names[i],vals[i]);else if(names[i] in n)n[names[i]]=vals[i];else return false;}return true;};"
			+ "W.rect=function(s){var r=node(s).getBoundingClientRect();return JSON.stringify([r.left,r.top,r.width,r.height]);};"
			+ "W.state=function(w,s){var n=node(s);if(w=='shown')return shown(n);"
			+ "if(w=='displayed')return document.documentElement.contains(n);if(w=='enabled')return !n.disabled;"
			+ "if(w=='checked')return !!(n.checked||n.selected);if(w=='focused')return document.activeElement===n;"
			+ "return !!(n.isContentEditable||((n.tagName=='INPUT'||n.tagName=='TEXTAREA')&&!n.readOnly&&!n.disabled));};"
			+ "W.text=function(s,m){var v=node(s)[m];return v===undefined||v===null?'':String(v);};"
			+ "W.at=function(x,y){return one(document.elementFromPoint(x,y));};"
			+ "W.path=function(s){var r=[];for(var n=node(s);n&&n.nodeType==1;n=n.parentNode)r.unshift(sid(n));return JSON.stringify(r);};"
			+ "W.pathAt=function(x,y){return W.path(sid(document.elementFromPoint(x,y)));};"
			+ "W.active=function(){return one(document.activeElement);};"
			+ "W.click=function(s,x,y){var n=node(s);n.scrollIntoView(false);var r=n.getBoundingClientRect();"
			+ "var o={bubbles:true,cancelable:true,clientX:r.left+x,clientY:r.top+y};"
			+ "n.dispatchEvent(new MouseEvent('mousedown',o));n.dispatchEvent(new MouseEvent('mouseup',o));"
			+ "n.dispatchEvent(new MouseEvent('click',o));if(n.focus)n.focus();return true;};"
			+ "W.query=function(s,q,all){var n=node(s)||document;if(all)return list(n.querySelectorAll(q));"
			+ "var f=n.querySelector(q);return list(f?[f]:[]);};"
			+ "W.css=function(q,s){var l;try{l=(node(s)||document).querySelectorAll(q);}catch(e){return 'syntax_error';}return ids(l);};"
			+ "W.xpath=function(q,s){var r,a=[];try{r=document.evaluate(q,node(s)||document,null,XPathResult.ORDERED_NODE_SNAPSHOT_TYPE,null);}"
			+ "catch(e){return 'syntax_error';}for(var i=0;i<r.snapshotLength;i++)a.push(r.snapshotItem(i));return ids(a);};"
			+ "function send(t,e){e.target=one(t);alert('JSEvent:'+JSON.stringify(e));}"
			+ "document.addEventListener('change',function(e){var t=e.target,o={type:'change'};"
			+ "if(t.tagName=='SELECT'){var v=[];for(var i=0;i<t.options.length;i++)if(t.options[i].selected)v.push(t.options[i].text);"
			+ "o.selection=v.join('|');}else if(t.type=='checkbox'||t.type=='radio')o.checked=String(t.checked);send(t,o);},true);"
			+ "document.addEventListener('input',function(e){var t=e.target;send(t,{type:'input',text:String(t.value)});},true);"
			+ "window.welvitro=W;})();}";

	/**
	 * The WebView this source drives.
	 */
	final WebView contentView;
	private final ScriptInvoker invoker;
	private final List listeners = new ArrayList();
	private volatile ContentLoader pageInfo;
	private volatile boolean injected;
	private volatile boolean loaded;
	private volatile float zoom;
	private volatile int progress;

	private DialogSource(WebView view) {
		contentView = view;
		zoom = view.getResources().getDisplayMetrics().density;
		invoker = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? (ScriptInvoker) ChromiumScriptInvoker.create(view) : new ClassicScriptInvoker(view);
		view.getSettings().setJavaScriptEnabled(true);
		// The app's own clients (readable from API 26) keep getting every callback through the interceptors.
		boolean readable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
		view.setWebChromeClient(new WebChromeClientInterceptor(this, (CallbackHandler) invoker, readable ? view.getWebChromeClient() : null, this));
		view.setWebViewClient(new WebViewClientInterceptor(this, readable ? view.getWebViewClient() : null));
	}

	/**
	 * The source of the WebView, made (and hooked into it, on its thread) on first use. Null while
	 * web support is switched off.
	 */
	public static DialogSource from(final WebView view) {
		if (!enabled || view == null) return null;
		synchronized (sources) {
			DialogSource source = get(view);
			if (source != null) return source;
		}
		final DialogSource[] made = new DialogSource[1];
		runOnViewThread(new Runnable() {
			@Override
			public void run() {
				synchronized (sources) {
					made[0] = get(view);
					if (made[0] == null) {
						made[0] = new DialogSource(view);
						sources.put(view, new WeakReference(made[0]));
					}
				}
			}
		});
		return made[0];
	}

	/**
	 * Held weakly: the WebView's client interceptors keep its source alive as long as the view.
	 */
	private static DialogSource get(WebView view) {
		WeakReference ref = (WeakReference) sources.get(view);
		return ref == null ? null : (DialogSource) ref.get();
	}

	public static void setEnabled(boolean value) {
		enabled = value;
	}

	/**
	 * Runs the task on the main thread and waits for it (up to 5 s) when called from another one.
	 */
	static void runOnViewThread(Runnable task) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
			return;
		}
		final BooleanLatch latch = new BooleanLatch(false);
		final Runnable inner = task;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					inner.run();
				} finally {
					latch.signal();
				}
			}
		});
		try {
			latch.awaitSignalTimeout(5000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private String call(String function, Object... args) throws TimeoutException {
		if (!injected) {
			invoker.evaluate("function(){ " + LIBRARY + " return 'ok';}", true);
			injected = true;
		}
		return invoker.callFunction("welvitro." + function, args);
	}

	private static String quote(String s) {
		return JSONObject.quote(s);
	}

	private static String array(String[] values) {
		JSONArray a = new JSONArray();
		for (String v : values) a.put(v);
		return a.toString();
	}

	private WebElement element(String json) {
		if (json == null || json.length() == 0 || "null".equals(json) || json.startsWith("exception:")) return null;
		try {
			return WebElement.fromJson(this, json);
		} catch (JSONException e) {
			Log2.logError("DialogSource", e);
			return null;
		}
	}

	private WebElement[] elements(String json) {
		if (json == null || !json.startsWith("[")) return new WebElement[0];
		try {
			return WebElement.fromJsonArray(this, json);
		} catch (JSONException e) {
			Log2.logError("DialogSource", e);
			return new WebElement[0];
		}
	}

	private boolean state(String what, int sid) throws TimeoutException {
		return "true".equals(call("state", quote(what), sid));
	}

	// --- page

	public WebView getView() {
		return contentView;
	}

	public ContentLoader getContentLoader() {
		synchronized (this) {
			if (pageInfo == null) pageInfo = new ContentLoader(contentView);
			return pageInfo;
		}
	}

	/**
	 * The sid of the page's document; the page node of the tree is addressed by it.
	 */
	int getDocumentSid() throws TimeoutException {
		String r = call("doc");
		try {
			return Integer.parseInt(r);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public boolean isPageNode(int id) {
		return id == getContentLoader().getUid();
	}

	/**
	 * The page's top-level elements, the children of its body.
	 */
	public WebElement[] getElements() throws TimeoutException {
		return elements(call("elements"));
	}

	public WebElement getActiveNode() throws TimeoutException {
		return element(call("active"));
	}

	public double getZoom() throws TimeoutException {
		return zoom;
	}

	public boolean getResult() {
		return loaded;
	}

	boolean isLoaded() {
		return loaded || progress >= 100;
	}

	public void addListener(ScriptEventListener listener) {
		synchronized (listeners) {
			if (!listeners.contains(listener)) listeners.add(listener);
		}
	}

	@Override
	public boolean onScriptEvent(ScriptEvent event) {
		if (event == null) return false;
		Object[] all;
		synchronized (listeners) {
			all = listeners.toArray();
		}
		boolean consumed = false;
		for (Object l : all)
			consumed |= ((ScriptEventListener) l).onScriptEvent(event);
		return consumed;
	}

	/**
	 * A new page: its script context, and the helper library in it, are gone.
	 */
	public void onPageStarted(String url) {
		pageInfo = null;
		injected = false;
		loaded = false;
	}

	public void onPageFinished(String url) {
		loaded = true;
	}

	public void onScaleChanged(float scale) {
		zoom = scale;
	}

	public void setProgress(int value) {
		progress = value;
	}

	// --- elements

	public WebElement getElement(int sid) throws TimeoutException {
		return element(call("element", sid));
	}

	/**
	 * The element the named member of the element (e.g. "ownerDocument") refers to.
	 */
	public WebElement findElement(int sid, String member) throws TimeoutException {
		return element(call("member", sid, quote(member)));
	}

	public WebElement[] getChildElements(int sid) throws TimeoutException {
		return elements(call("children", sid));
	}

	public WebElement getParentElement(int sid) throws TimeoutException {
		return element(call("parent", sid));
	}

	/**
	 * The elements of a collection member of the element, e.g. "options", "rows", "cells".
	 */
	public WebElement[] getElementList(WebElement element, String member) throws TimeoutException {
		return elements(call("list", element.getSid(), quote(member)));
	}

	/**
	 * Values of attributes ("attr"), properties ("prop") or computed style ("comp"), one per name;
	 * null where a property does not exist.
	 */
	public String[] getElementValues(String kind, int sid, String[] names) throws TimeoutException {
		String r = call("values", quote(kind), sid, array(names));
		String[] result = new String[names.length];
		try {
			JSONArray a = new JSONArray(r);
			for (int i = 0; i < result.length && i < a.length(); i++)
				result[i] = a.isNull(i) ? null : a.getString(i);
		} catch (JSONException e) {
			Log2.logError("DialogSource", "Bad values answer: %s.", r);
		}
		return result;
	}

	/**
	 * Sets the attributes or properties; false when a property does not exist on the element.
	 */
	public boolean setElementValues(String kind, int sid, String[] names, String[] values) throws TimeoutException {
		return "true".equals(call("set", quote(kind), sid, array(names), array(values)));
	}

	/**
	 * The element's bounds in screen pixels.
	 */
	public Rect getElementBounds(int sid) throws TimeoutException {
		String r = call("rect", sid);
		try {
			JSONArray a = new JSONArray(r);
			int[] origin = new int[2];
			contentView.getLocationOnScreen(origin);
			float z = zoom;
			int left = origin[0] + Math.round((float) a.getDouble(0) * z);
			int top = origin[1] + Math.round((float) a.getDouble(1) * z);
			return new Rect(left, top, left + Math.round((float) a.getDouble(2) * z), top + Math.round((float) a.getDouble(3) * z));
		} catch (JSONException e) {
			return null;
		}
	}

	public boolean elementContainsPoint(int sid, int x, int y) throws TimeoutException {
		Rect bounds = getElementBounds(sid);
		return bounds != null && bounds.contains(x, y);
	}

	/**
	 * Clicks the element at x, y screen pixels from its top left corner, scrolling it into view.
	 */
	public boolean clickElementAt(int sid, int x, int y) throws TimeoutException {
		return "true".equals(call("click", sid, x / zoom, y / zoom));
	}

	public WebElement findElementAt(int screenX, int screenY) throws TimeoutException {
		int[] origin = new int[2];
		contentView.getLocationOnScreen(origin);
		return element(call("at", (screenX - origin[0]) / zoom, (screenY - origin[1]) / zoom));
	}

	/**
	 * Sids from the root element down to the element.
	 */
	public int[] findPathIds(int sid) throws TimeoutException {
		return toInts(call("path", sid));
	}

	public int[] getPathAt(int screenX, int screenY) throws TimeoutException {
		int[] origin = new int[2];
		contentView.getLocationOnScreen(origin);
		return toInts(call("pathAt", (screenX - origin[0]) / zoom, (screenY - origin[1]) / zoom));
	}

	private static int[] toInts(String json) {
		try {
			JSONArray a = new JSONArray(json);
			int[] r = new int[a.length()];
			for (int i = 0; i < r.length; i++) r[i] = a.getInt(i);
			return r;
		} catch (JSONException e) {
			return null;
		}
	}

	public String getElementValue(int sid) throws TimeoutException {
		return call("text", sid, quote("innerHTML"));
	}

	public String getElementText(int sid) throws TimeoutException {
		return call("text", sid, quote("outerHTML"));
	}

	public String getElementHref(int sid) throws TimeoutException {
		return call("text", sid, quote("href"));
	}

	public boolean isElementShown(int sid) throws TimeoutException {
		return state("shown", sid);
	}

	public boolean isElementDisplayed(int sid) throws TimeoutException {
		return state("displayed", sid);
	}

	public boolean isElementEnabled(int sid) throws TimeoutException {
		return state("enabled", sid);
	}

	public boolean isElementEditable(int sid) throws TimeoutException {
		return state("editable", sid);
	}

	public boolean isElementChecked(int sid) throws TimeoutException {
		return state("checked", sid);
	}

	public boolean isElementFocused(int sid) throws TimeoutException {
		return state("focused", sid);
	}

	// --- queries

	public WebElement[] queryElements(WebElement node, String selector) throws TimeoutException {
		return elements(call("query", node.getSid(), quote(selector), false));
	}

	public WebElement[] queryAllElements(WebElement node, String selector) throws TimeoutException {
		return elements(call("query", node.getSid(), quote(selector), true));
	}

	public String evaluateXpath(String expression, int sid) throws TimeoutException, ExpressionException {
		return checkQuery(expression, call("xpath", quote(expression), sid));
	}

	public String evaluateCss(String expression, int sid) throws TimeoutException, ExpressionException {
		return checkQuery(expression, call("css", quote(expression), sid));
	}

	private static String checkQuery(String expression, String result) throws ExpressionException {
		if (expression == null || expression.length() == 0)
			throw new ExpressionException(ExpressionErrorType.EmptyExpression, "");
		if (result == null || !result.startsWith("ok"))
			throw new ExpressionException(ExpressionErrorType.InvalidSyntax, expression);
		return result;
	}
}
