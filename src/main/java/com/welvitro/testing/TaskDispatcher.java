/*
 * Maps command names to reusable PlayTaskBase instances, with one table per kind of target node,
 * and prepares the chosen task for each request. The constructor fills every table once.
 * dispatch() picks a table from the request's nodeType, looks up request.value, and falls back to
 * a NoopCommand when nothing matches. It then calls start() with the host connection and request
 * id and returns the task for the caller to run. Because each table entry is one long-lived
 * object, a command's state is whatever its last start() set.
 */
package com.welvitro.testing;

import java.util.HashMap;

public class TaskDispatcher {

	/**
	 * Fallback table: it serves every node type except page and web-control nodes, and backs up
	 * both JS dialog tables.
	 */
	private HashMap generalTasks;
	/**
	 * Consulted first for NT_JSDIALOG requests.
	 */
	private HashMap jsDialogTasks;
	/**
	 * Consulted first for NT_JSDialogCtrl requests, and holds only the two JS property commands.
	 */
	private HashMap jsDialogCtrlTasks;

	/**
	 * Used alone for NT_PAGE and NT_WEBCTRL requests, with no fallback, so a command registered
	 * only in the general table becomes a NoopCommand for web nodes.
	 */
	private HashMap webTasks;
	/**
	 * Handed to every task in start(); each task's run() later sends its reply through it.
	 */
	private ControllerConnection host;
	
    /**
     * Each constant is a command name used as an exact, case-sensitive HashMap key. The same name
     * can map to different tasks in different tables.
     */
    public final static String GET_DOM_OPTION_PROP_TASK = "GetDOMOptionPropTask";

    public final static String LOAD_URL_TASK = "LoadUrlTask";

	public final static String GET_WEB_VIEW_PAGE_PICTURE_TASK = "GetWebViewPagePictureTask";

	public final static String HIDE_KEYBOARD = "HideKeyboard";

	public final static String GET_JS_PROPERTY = "get_JSProperty";
	
	public final static String GET_JS_DEFAULT_NAME_MAPPING_INFO = "getJSDefaultNameMappingInfo";
	
	public final static String DISPOSE_CACHE = "DisposeCache";
	
	public final static String GET_ARRAY_LENGTH = "GetArrayLength";
	
	public final static String GET_ARRAY_ELEMENTS = "GetArrayElements";
	public final static String SET_ARRAY_ELEMENT = "SetArrayElement";
	
	public final static String GET_APPLICATION_ID = "GetApplicationId";
	public final static String GET_NATIVE_PROCESS_ID = "GetNativeProcessId";
	
	public final static String XF_GET_CHILD_VIEWS = "XF_GetChildViews";
	public final static String XF_GET_VIEW_EXISTS = "XF_GetViewExists";
	public final static String XF_GET_VIEW_VISIBLE = "XF_GetViewVisible";
	public final static String XF_GET_VIEW_ENABLED = "XF_GetViewEnabled";
	public final static String XF_GET_VIEW_VISIBLE_ON_SCREEN = "XF_GetViewVisibleOnScreen";

	public final static String XF_GET_VIEW_RECT = "XF_GetViewRect";
	public final static String MAKE_VISIBLE = "MakeVisible";
	
	public final static String GET_VIEW_SCREEN_RECT = "GetViewScreenRect";

	public final static String GET_CHILDS = "GetChilds"; 
	public final static String HIT_TEST = "HitTest";
	
	public final static String GET_OBJECT_AT_POINT = "GetObjectAtPoint";
	public final static String GET_CHILD_UNDER_XY = "GetChildUnderXY";

	public final static String TYPE_HIERARHY = "TypeHierarhy"; 
	public final static String GET_TYPE_INFO = "GetTypeInfo"; 
	
 	public final static String CHECK_MEMBER_EXISTS = "CheckMemberExists"; 
	public final static String GET_GROUP_TEXT = "GetGroupText"; 
	
	public final static String GET_SYSTEM_TIME = "GetSystemTime"; 
	public final static String GET_CALENDAR_DATE = "GetCalendarDate"; 
	
	public final static String GET_CURRENT_ACTIVITY = "GetCurrentActivity"; 
	public final static String GET_APK_NAME = "GetApkName"; 

    public final static String RESTART_PROCESS = "RestartProcess";

    public final static String GET_SYNTETIC_INRF_UIDS = "GetSynteticInrfUIDS";

    public final static String GET_PROPERTY = "getProperty";

    public final static String GET_DEFAULT_NAME_MAPPING_INFO = "getDefaultNameMappingInfo";

    public final static String EVENT_CONTROL = "eventControl";

    public final static String MODE_MANAGE = "mode_manage";

    public final static String GET_OBJ_TYPES = "getObjTypes";

    public final static String INVOKE_EXPRESSION = "invokeExpression";

    public final static String REQUEST_FOCUS = "RequestFocus";
    public final static String BLUR_ELEMENT = "BlurElement";
    public final static String GET_WEB_CTRL_DOM_VALUE_TASK = "GetWebCtrlDOMValueTask";
    public final static String SET_WEB_CTRL_DOM_VALUE_TASK = "SetWebCtrlDOMValueTask";



    /**
     * Every value must be a PlayTaskBase, because dispatch() casts to it. A put with a key already
     * present would replace the earlier task.
     */
    private void registerTasks(){
		generalTasks = new HashMap();

		generalTasks.put(GET_APPLICATION_ID, new ObjectCountTask() );
		generalTasks.put(GET_VIEW_SCREEN_RECT, new ViewBoundsCommand() );

		generalTasks.put("GetFields", new ReflectFieldsCommand() );
		// GET_CHILDS, GET_VIEW_SCREEN_RECT, GET_PROPERTY, MAKE_VISIBLE, HIT_TEST,
		// GET_SYNTETIC_INRF_UIDS and GET_DEFAULT_NAME_MAPPING_INFO also appear in webTasks, where
		// page and web-control nodes get a different task under the same name.
		generalTasks.put(GET_CHILDS, new ViewTreeDumper() );
		generalTasks.put("Touch", new TouchTask() );
		generalTasks.put("DragView", new ViewTouchTask() );

		generalTasks.put(TYPE_HIERARHY, new SuperclassChainCommand() );
		// This literal equals GET_TYPE_INFO, as the "GetCalendarDate" and "GetApkName" literals
		// below equal their constants, so either spelling reaches the same entry.
		generalTasks.put("GetTypeInfo", new ClassDumpCommand() );

		generalTasks.put(MAKE_VISIBLE, new ErrorCheckCommand() );

		generalTasks.put(HIT_TEST, new ViewHitCommand() );

		generalTasks.put(GET_CHILD_UNDER_XY, new HitTestTask() );

	    generalTasks.put(GET_PROPERTY, new ObjectMappingCommand() );

        generalTasks.put(GET_OBJECT_AT_POINT, new ViewPathCommand() );

		generalTasks.put(CHECK_MEMBER_EXISTS, new FindMemberTask() ); 
		generalTasks.put(GET_GROUP_TEXT, new ViewTextCommand() ); 
		
		generalTasks.put(GET_SYSTEM_TIME, new TimeZoneOffsetCommand() ); 
		generalTasks.put("GetCalendarDate", new DeferredTask() );

		generalTasks.put(GET_ARRAY_LENGTH, new ArrayLengthTask() );
		generalTasks.put(GET_ARRAY_ELEMENTS, new ArrayElementTask() );
		generalTasks.put(SET_ARRAY_ELEMENT, new SetArrayElementTask() );

		generalTasks.put(GET_CURRENT_ACTIVITY, new ActivityNameCommand() );
		generalTasks.put("GetApkName", new AppLabelCommand() );

        generalTasks.put(RESTART_PROCESS, new RestartProcessTask() );

        generalTasks.put(GET_SYNTETIC_INRF_UIDS, new ViewUuidCommand() );

// Recording
        generalTasks.put(MODE_MANAGE, new DispatchCommand() );

        generalTasks.put(GET_DEFAULT_NAME_MAPPING_INFO, new NodePropertyCommand() );
        generalTasks.put(GET_NATIVE_PROCESS_ID, new ProcessIdCommand() );
        generalTasks.put(EVENT_CONTROL, new WaitControlTask() );


        // SetFieldVal runs SetFieldValueTask, whose reply waits for the field write posted to the
        // main thread.
        generalTasks.put("InvokeMethod", new InvokeMethodCommand() );
        generalTasks.put("SetFieldVal", new SetFieldValueTask() );


        generalTasks.put(GET_OBJ_TYPES, new ObjectTypesTask() );

        // LOAD_URL_TASK is registered only here, not in webTasks, so only non-web nodes reach it.
        generalTasks.put(LOAD_URL_TASK, new WebViewCommand() );


        generalTasks.put(HIDE_KEYBOARD, new ViewVisibleCommand() );
        generalTasks.put(DISPOSE_CACHE, new CacheDisposeTask() );

        generalTasks.put(XF_GET_CHILD_VIEWS, new TextSerializeTask() );

        generalTasks.put(XF_GET_VIEW_EXISTS, new EnabledCheckTask() );

        generalTasks.put(XF_GET_VIEW_VISIBLE, new FocusCheckTask() );

        generalTasks.put(XF_GET_VIEW_ENABLED, new BooleanCheckTask() );


        generalTasks.put(XF_GET_VIEW_VISIBLE_ON_SCREEN, new VisibilityTask() );

        generalTasks.put(XF_GET_VIEW_RECT, new GetBoundsTask() );

        generalTasks.put("XF_GetTypeInfo", new GetTextTask() );
        generalTasks.put("XF_GetObjectProperty", new PropertyGetTask() );
        generalTasks.put("XF_SetObjectProperty", new PropertySetCommand() );
        generalTasks.put("XF_GetObjectField", new FieldGetTask() );
        generalTasks.put("XF_SetObjectField", new FieldSetCommand() );
        generalTasks.put("XF_InvokeObjectMethod", new CallMethodTask() );
        generalTasks.put("XF_GetArrayValues", new ScriptedCallTask() );
        generalTasks.put("XF_GetBatchProperties", new MultiArgCallTask() );
        generalTasks.put("ReleaseXFObject", new ListArgsCommand() );
        generalTasks.put("ReleaseAllXFObjects", new ResetHookCommand() );
        generalTasks.put("XF_ViewMakeVisible", new HitTestCommand() );
        generalTasks.put("XF_ViewHitTest", new PointInViewCommand() );
        generalTasks.put("XF_ViewHasVisiblePoint", new ViewVisibleCommand2() );

        generalTasks.put("XF_ViewTouch", new ClickAtCommand() );

        generalTasks.put("XF_ViewDrag", new HitTestIndexCommand() );

        generalTasks.put("XF_ViewRequestFocus", new FocusCheckCommand() );


       generalTasks.put("XF_GetNativeChildViews", new TreeDumpTask() );

        generalTasks.put("XF_GetEditProperties", new EditTextTask() );

        generalTasks.put("XF_GetXFControlTypes", new GetCharArrayTask() );

        generalTasks.put("XF_PageBackButtonCoordinates", new ViewCenterTask() );

        generalTasks.put("XF_GetPickerAlertView", new ViewIndexTask() );

        generalTasks.put("XF_GetViewCaption", new GetTagTask() );


        webTasks = new HashMap();
        webTasks.put(GET_CHILDS, new GetChildrenXmlTask() );
		webTasks.put(GET_VIEW_SCREEN_RECT, new GetBoundsTask2() ); 
		webTasks.put(GET_PROPERTY, new GetValueTask() ); 
		// INVOKE_EXPRESSION exists only in this table, so it is served only for page and
		// web-control nodes.
		webTasks.put(INVOKE_EXPRESSION, new QueryTask() );

		webTasks.put(MAKE_VISIBLE, new ContainsPointTask() );

        webTasks.put(REQUEST_FOCUS, new WebCheckedCheck());
        webTasks.put(BLUR_ELEMENT, new WebSelectedCheck());

        webTasks.put(HIT_TEST, new HitTestTask2() );
        
        webTasks.put(GET_WEB_CTRL_DOM_VALUE_TASK, new GetPropertyTask() );
        webTasks.put(SET_WEB_CTRL_DOM_VALUE_TASK, new CheckPropertyTask() );
        webTasks.put(GET_DOM_OPTION_PROP_TASK, new WebSelectCommand() );
		webTasks.put(GET_SYNTETIC_INRF_UIDS, new GetUuidsTask() );
        webTasks.put(GET_DEFAULT_NAME_MAPPING_INFO, new GetDefaultPropertyTask() );
        webTasks.put(GET_WEB_VIEW_PAGE_PICTURE_TASK, new PagePictureTask() );

		// This GET_CHILDS entry overrides the general one for JS dialogs only; any other general
		// command still works through the fallback.
		jsDialogTasks = new HashMap();
		jsDialogTasks.put(GET_CHILDS, new DumpTreeCommand() ); 
		jsDialogTasks.put(GET_JS_PROPERTY, new PropertyValueCommand() );
		jsDialogTasks.put(GET_JS_DEFAULT_NAME_MAPPING_INFO, new NodeDefaultsCommand() );

		// These are separate instances from the JS dialog table, so the two node kinds share no
		// task state. Without a GET_CHILDS entry here, a dialog control gets the general GetChilds
		// task by fallback.
		jsDialogCtrlTasks = new HashMap();
		jsDialogCtrlTasks.put(GET_JS_PROPERTY, new PropertyValueCommand() );
		jsDialogCtrlTasks.put(GET_JS_DEFAULT_NAME_MAPPING_INFO, new NodeDefaultsCommand() );
    }

	/**
	 * registerTasks runs only here, so the tables are complete before the first dispatch and are
	 * not changed afterwards.
	 */
	public TaskDispatcher(ControllerConnection hostConnection){
		this.host = hostConnection;
		this.registerTasks();
    }
	
    /**
     * Returns a task already started for this request; the caller runs it, and its run() blocks
     * until the task's latch is signaled.
     */
    public Runnable dispatch(NodeDescriptor request, int requestId) {
      PlayTaskBase result = null;
      
      // JS dialog tables fall back to the general tasks when the command is not found
      if (request.nodeType == NodeType.NT_PAGE || request.nodeType == NodeType.NT_WEBCTRL){
        result = (PlayTaskBase)webTasks.get(request.value); 
      } else if (request.nodeType == NodeType.NT_JSDIALOG){
        result = (PlayTaskBase)jsDialogTasks.get(request.value);
        if (result == null){
          result = (PlayTaskBase)generalTasks.get(request.value);
        }
      } else if (request.nodeType == NodeType.NT_JSDialogCtrl){
        result = (PlayTaskBase)jsDialogCtrlTasks.get(request.value);
        if (result == null){
          result = (PlayTaskBase)generalTasks.get(request.value);
        }
      } else {
        result = (PlayTaskBase)generalTasks.get(request.value);
      }
      
      // A name missing from the chosen table, and from its fallback where one applies, yields a
      // fresh NoopCommand, so the caller never gets null.
      if (result == null){
        result = new NoopCommand();
      }
      
      // start() resets the shared instance's latch, cancel flag and answer, so dispatching the
      // same command while an earlier run still waits overwrites that run's state.
      result.start(host, request, requestId);
      return result;
    }

}
