/*
 * Game activity that takes all its behaviour from Cocos2dxActivity and adds nothing.
 */
package org.cocos2dx.cpp;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
}
