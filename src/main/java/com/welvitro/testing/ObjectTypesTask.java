/*
 * Answers getObjTypes with a space-separated list of kind names. "ctrl" selects ViewKindMapper's
 * names, "web" selects ControlNames, and any other mode yields an empty string; two names a and b
 * give "a b".
 */
package com.welvitro.testing;

import java.util.ArrayList;

public class ObjectTypesTask extends AnswerTaskBase {
private String result;



	@Override
	protected void perform(){
		String[] names;
		ArrayList args = this.request.params;
		String mode = (String)args.get(0);

		if (mode.equals("ctrl")){
			names = ViewKindMapper.getKindNames();
		} else if (mode.equals("web")){
			names = ControlNames.allNames();
		} else {
			names = new String[0];
		}

		StringBuilder sb = new StringBuilder();
		for (int i=0; i < names.length; i++){
			if (i > 0) sb.append(" ");
			sb.append(names[i]);
		}
		this.result = sb.toString();
		this.latch.signal();
	}

	/**
	 * Replaces the base getAnswer, so this string is sent instead of the ResultsReport, which this
	 * task never fills.
	 */
	@Override
	protected String getAnswer(){
		return this.result;
	}

}
