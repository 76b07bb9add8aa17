/*
 * Builds a seat as a group holding the shared avatar frame and a name label, and keeps in pos the
 * seat index the caller gives.
 */
package com.ralvelio.jqkpro.base;

import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.controller.ResourceManager;

/** A player's seat at a table: the avatar frame and the name under it. */
public class ABSUser extends Group {
	public int pos;
	public String moneyFly = "";
	public Image img_KhungAvatar;

	public ABSUser(int pos, String name) {
		this.pos = pos;
		img_KhungAvatar = new Image(ResourceManager.shared().atlasTuanTu.findRegion("khung_avatar"));
		addActor(img_KhungAvatar);
		Label lblName = new Label(name, ResourceManager.shared().lblStyleTahoma18);
		// The name sits just below the frame, outside the group's bounds, because the group's size
		// comes from the frame alone.
		lblName.setPosition(0, -lblName.getHeight());
		addActor(lblName);
		setSize(img_KhungAvatar.getWidth(), img_KhungAvatar.getHeight());
	}
}
