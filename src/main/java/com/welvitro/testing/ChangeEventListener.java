package com.welvitro.testing;

/**
 * Turns change and input script events into recorded parts while recording is in its default
 * state; it never consumes the event.
 */
class ChangeEventListener implements ScriptEventListener {

	final WebViewHandler owner;
	ChangeEventListener(WebViewHandler owner)
	{
		this.owner = owner;
	}
	@Override
	public boolean onScriptEvent(ScriptEvent e) {
		if (MessageLoop.isDefaultState())
		{
			String methodName ="";
			Object[] callArgs = null;
			
			boolean ignore = false;
			String eventType = e.getParameter("type");

            if("change".equals(eventType)){
				methodName = eventType;
				callArgs = new Object[] { e.getParameter("selection") };
				// Without a selection the checked value is used as a boolean; missing both leaves
				// null.
				if (callArgs[0] == null) {
                     callArgs[0] = e.getParameter("checked");
                    if (callArgs[0] != null) {
                        callArgs[0] = Boolean.parseBoolean((String) callArgs[0]);
                    }
				}
			} else if ("input".equals(eventType)) {
                callArgs = new Object[] { e.getParameter("text") };
                WebElement node = e.getTarget();

                int inputTypeHash = node.getInputTypeHash();
                // Inputs with type hash 19 are recorded from a background task as a queued value
                // action instead of a part.
                if(inputTypeHash != 19){
					methodName = "SetText";
				}
				else {
					// Record this value from a background task instead
					Services.getTaskTracker().post(new ValueUpdateTask(this, node, callArgs));
					ignore = true;
				}
			}
			else
				ignore = true;
			
			if (!ignore)
			{
				Services.getRecordContext().handleInputEvent(new RecordedActionPart(e.getTarget().getSid(), callArgs, methodName, false));
			}
		}
		return false;
	}
}
