package com.welvitro.testing;

import java.util.ArrayList;

/**
 * This class implements the functionality of the FindMember request
 */
public class FindMemberTask extends AnswerTaskBase {
    String memberName;

    @Override
    protected void perform() {
        Class targetClass;

        try {
            String className = (String) request.params.get(0);
            targetClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            answer.addResult(ErrorCode.MemberNotFound, null);
            latch.signal();
            return;
        }

        memberName = (String) request.params.get(1);

        MemberMatch match = new MemberMatch();
        ArrayList classHierarchy = ReflectionMemberLookup.getClassHierarchy(targetClass);
        ArrayList<MemberCache> matches = new ArrayList<>();
        ReflectionMemberLookup.collectMatchingMembers(memberName, matches, classHierarchy);

        if (matches.size() > 0) {
            MemberCache mc = matches.get(0);
            if (mc.fields.length > 0 ){
                match.field = mc.fields[0];
            }else if(mc.methods.length > 0){
                match.method = mc.methods[0];
            }
        }

        if ((match.field == null) && (match.method == null)) {
            matches.clear();

            IndexedName indexedName = ReflectionMemberLookup.parseIndexedName(memberName);
            if (indexedName != null) {
                ReflectionMemberLookup.collectMatchingMembers(indexedName.name, matches, classHierarchy);
                match = ReflectionMemberLookup.findMemberByIndex( matches, indexedName.index);
            }

        }

        if ((match != null) && (match.field != null || match.method != null)) {
            answer.addValue(Boolean.valueOf(true), boolean.class.getName() );
            answer.setExtension( new ClassElementWriter( match ) );
        }

        if ((match == null) || (match.field == null && match.method == null) ) {
            answer.addValue(Boolean.valueOf(false), boolean.class.getName() );
        }

        latch.signal();
    }
}
