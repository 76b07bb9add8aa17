/*
 * Builds and runs the game's entry screen: a login panel and a registration panel placed over one
 * background, with only one of them visible at a time. The constructor creates the login widgets,
 * fills them from saved preferences, lays them out in a 960 by 540 coordinate space and then calls
 * initGroupReg for the registration panel. Buttons hand their work to the owning screen's dialogs,
 * its on-screen keyboard and the screen.game.ui login calls, setting BaseInfo flags such as
 * fastLogin first. act blinks the play-now button and follows BaseInfo.gI().showLogin each frame,
 * and openStage resets both panels and refills the saved credentials.
 */
package com.ralvelio.jqkpro.stagegame;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Align;
import com.ralvelio.jqkpro.actor.MyButton;
import com.ralvelio.jqkpro.base.BaseInfo;
import com.ralvelio.jqkpro.component.Actions;
import com.ralvelio.jqkpro.component.ClickListener;
import com.ralvelio.jqkpro.component.Group;
import com.ralvelio.jqkpro.component.Image;
import com.ralvelio.jqkpro.component.InputEvent;
import com.ralvelio.jqkpro.component.Label;
import com.ralvelio.jqkpro.component.MyTextField;
import com.ralvelio.jqkpro.controller.ChildScrListener;
import com.ralvelio.jqkpro.controller.FontManager;
import com.ralvelio.jqkpro.controller.ResourceManager;
import com.ralvelio.jqkpro.network.NetworkUtil;
import com.ralvelio.jqkpro.object.TickBox;
import com.ralvelio.jqkpro.screens.MainScreen;
import com.ralvelio.jqkpro.stagegame.base.GameStage;
import com.ralvelio.jqkpro.statics.Res;

import java.util.ArrayList;

/**
 * Every button and field is created in the constructor, so the public buttons are non-null once
 * construction returns.
 */
public class LoginStage extends GameStage {

	private Image background;
	private Image nen_login;

	/**
	 * isEffect and duration drive the play-now blink in act: duration gathers frame time and
	 * isEffect holds which of the two images is showing.
	 */
	private boolean isEffect;
	private float duration = 0;

	private Image load_1;
	private Image load_2;
	private Image load_3;
	/**
	 * Group whose forever action cycles the three load images; initGroupReg replaces it with a new
	 * group carrying the same action.
	 */
	private Group img;
	/**
	 * Field lists handed to the keyboard; each field's index is set to its position in its list.
	 */
	private ArrayList<MyTextField> araMTlogin = new ArrayList<MyTextField>();
	private ArrayList<MyTextField> araMTReg = new ArrayList<MyTextField>();

	// ------ login------
	private Group groupLogin;
	/**
	 * Hidden until btnReg is pressed; btnReg, btn_back and openStage always show one panel and
	 * hide the other.
	 */
	private Group groupReg;

	// -----------------
	private Label lblTengame;

	 // textfield for login
	private MyTextField txtUsername;
	private MyTextField txtPassword;

	public MyButton btnChoiNgay;
	public MyButton btnLogin;
	public MyButton btnReg;
	public MyButton btnLoginFB;
	public MyButton btnTrogiup;
	public MyButton btnNumPhone;
	public MyButton btnSetting;
	public MyButton btn_exit;
	public MyButton btn_call;
	private MyButton btnForgotPass;
	public MyButton btn_fanpage;// fanpage
	public MyButton btnSavePass;
	private TickBox tickBoxLogin;

	// -----------group register---------------------
	// txt Username reg
	private MyTextField txtUsernameReg;
	private MyTextField txtPasswordReg;
	private MyTextField txtPasswordReg_2;
	// -----------------
	private MyButton btn_accept;
	private MyButton btn_back;

	/**
	 * Runs in this order: textures and images, login fields and buttons, positions, actors, then
	 * initGroupReg, which needs load_1 to load_3 to exist already.
	 */
	public LoginStage(MainScreen screen) {
		super(screen);

		float ratioX = (float) 960 / Gdx.graphics.getWidth();
		float ratioY = (float) 540 / Gdx.graphics.getHeight();

		float r = (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
		final float ratio = 9 / 16f;

		if (ratio > r) {
			ratioX = (float) 960 / Gdx.graphics.getWidth();
		} else {
			ratioY = (float) 540 / Gdx.graphics.getHeight();
		}

		// Reset before btnNumPhone is positioned with 20 - BaseInfo.screenX, so that x comes out
		// as 20.
		BaseInfo.screenX = 0;
		BaseInfo.screenY = 0;

		// -----------------------------------
		Texture bg = new Texture(Gdx.files.internal("data/loading.png"));
		bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background = new Image(bg);

		Texture load1 = new Texture(Gdx.files.internal("data/logo.png"));
		load1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		Texture load2 = new Texture(Gdx.files.internal("data/logo.png"));
		load2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		Texture load3 = new Texture(Gdx.files.internal("data/logo.png"));
		load3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Placed 190 from the left with its top 37 below the height of the background texture.
		nen_login = new Image(ResourceManager.shared().atlasTuanTu.findRegion("img_login"));

		nen_login.setPosition(190, bg.getHeight() - nen_login.getHeight() - 37);
		System.out.println(nen_login.getWidth());
		System.out.println(nen_login.getHeight());

		load_1 = new Image(load1);
		load_2 = new Image(load2);
		load_3 = new Image(load3);
		// Integer arithmetic gives (960 - 760) / 2 = 100 and (540 - 300) / 2 = 120 for all three
		// images, so they overlap and only visibility tells them apart.
		load_1.setPosition((960 - 760) / 2, (540 - 300) / 2);
		load_2.setPosition((960 - 760) / 2, (540 - 300) / 2);
		load_3.setPosition((960 - 760) / 2, (540 - 300) / 2);

		img = new Group();
		load_1.setVisible(true);
		load_2.setVisible(false);
		load_3.setVisible(false);
		// One pass of the sequence lasts 0.8 + 0.5 + 0.3 = 1.6 seconds: load_1 shows at 0.8 s,
		// load_2 at 1.3 s, load_3 at 1.6 s, then the sequence repeats.
		img.addAction(Actions.forever(Actions.sequence(Actions.delay(0.8f, Actions.run(new Runnable() {

			@Override
			public void run() {
				load_1.setVisible(true);
				load_2.setVisible(false);
				load_3.setVisible(false);
			}
		})), Actions.delay(0.5f, Actions.run(new Runnable() {

			@Override
			public void run() {
				load_1.setVisible(false);
				load_2.setVisible(true);
				load_3.setVisible(false);
			}
		})), Actions.delay(0.3f, Actions.run(new Runnable() {

			@Override
			public void run() {
				load_1.setVisible(false);
				load_2.setVisible(false);
				load_3.setVisible(true);
			}
		})))));

		groupLogin = new Group();
		groupReg = new Group();
		groupReg.setVisible(false);

		// Shows Res.version beside the exit button; its position is set after btn_exit is placed.
		lblTengame = new Label("Ver " + Res.version, ResourceManager.shared().lblStyleTahoma18);

		txtUsername = new MyTextField("", ResourceManager.shared().txtStyleLogin);
		txtUsername.setSize(330, 55);
		// Message text is the hint shown while the field is empty.
		txtUsername.setMessageText("  T\u00ean \u0111\u0103ng nh\u1eadp");

		// Fills the field only when preferences hold a non-empty username; openStage refills it
		// again on each open.
		if (screen.game.myPref.getUsername().length() > 0) {
			txtUsername.setText(screen.game.myPref.getUsername());
		}

		txtUsername.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The keyboard is added, then pointed at this field with its password flag and
				// hint, then shown with the login field list so it can work across both fields.
				screen.keyboard.onAddKeyBoard();
				screen.keyboard.onSetTextField(txtUsername, false, "  T\u00ean \u0111\u0103ng nh\u1eadp");
				screen.keyboard.onShow("Next", false, groupLogin, false, new ChildScrListener() {

					@Override
					public void onChildScrDismiss() {

					}
				}, araMTlogin);
			}

		});

		txtPassword = new MyTextField("", ResourceManager.shared().txtStyleLogin);
		txtPassword.setSize(txtUsername.getWidth(), txtUsername.getHeight());
		// The password is masked with asterisks; the same setup is repeated for both registration
		// password fields.
		txtPassword.setPasswordCharacter('*');
		txtPassword.setPasswordMode(true);
		txtPassword.setMessageText("  M\u1eadt kh\u1ea9u");

		if (screen.game.myPref.getPassword().length() > 0) {
			txtPassword.setText(screen.game.myPref.getPassword());
		}

		txtPassword.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				screen.keyboard.onAddKeyBoard();
				screen.keyboard.onSetTextField(txtPassword, true, "  M\u1eadt kh\u1ea9u");
				screen.keyboard.onShow("DONE", false, groupLogin, false, new ChildScrListener() {

					@Override
					public void onChildScrDismiss() {

					}
				}, araMTlogin);
			}

		});

		btnChoiNgay = new MyButton("", ResourceManager.shared().atlasTuanTu.findRegion("btn_choingay_login")) {

			@Override
			public void precessClicked() {
				// fastLogin 1 marks the guest path; the account login and registration paths set
				// it to 0.
				BaseInfo.gI().fastLogin = 1;
				screen.dialogWaitting.onShow();
				screen.game.ui.onLoginDuKhach();
				screen.menu.btnBanbe.setVisible(false);
			}
		};

		btnLogin = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_log")) {

			@Override
			public void precessClicked() {
				// Checks run in order: the terms tick box first, then empty username or password;
				// either failure shows a dialog and returns before any login call.
				if (!tickBoxLogin.isCheck) {
					screen.dialogThongBao.onShow(Res.WARNING_PROVISION);
					return;
				}
				if (txtUsername.getText().length() <= 0 || txtPassword.getText().length() <= 0) {
					screen.dialogThongBao.onShow("B\u1ea1n ch\u01b0a nh\u1eadp t\u00ean \u0111\u0103ng nh\u1eadp ho\u1eb7c m\u1eadt kh\u1ea9u", null);
					return;
				}

				BaseInfo.gI().fastLogin = 0;
				screen.dialogWaitting.onShow();
				// Credentials go into BaseInfo before onLogin and are then written to preferences,
				// which openStage reads back into the fields.
				BaseInfo.gI().username = txtUsername.getText();
				BaseInfo.gI().pass = txtPassword.getText();
				screen.game.ui.onLogin(BaseInfo.gI().username, BaseInfo.gI().pass, (byte) 0, "");
				screen.game.myPref.putUsername(txtUsername.getText());
				screen.game.myPref.putPassword(txtPassword.getText());

				screen.menu.btnBanbe.setVisible(false);

			}
		};

		btnReg = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_reg")) {

			@Override
			public void precessClicked() {
				// Swaps panels without clearing anything; openStage is where the registration
				// fields are cleared.
				groupLogin.setVisible(false);
				groupReg.setVisible(true);
			}
		};

		btnLoginFB = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_login_fb")) {

			@Override
			public void precessClicked() {
				if (!tickBoxLogin.isCheck) {
					screen.dialogThongBao.onShow(Res.WARNING_PROVISION);
					return;
				}
				// isLoginFB is set only here and reset to false by openStage.
				BaseInfo.isLoginFB = true;

				screen.dialogWaitting.onShow();
				screen.game.ui.onLoginFacebook();

				// The friends button is made visible only on the Facebook path; the guest and
				// account login paths hide it.
				screen.menu.btnBanbe.setVisible(true);
			}
		};

		btnTrogiup = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_help")) {

			@Override
			public void precessClicked() {
				// The isShowing guard keeps a second press from opening the guide dialog again
				// while it is open.
				if (!screen.dialogHuongDan.isShowing) {
					screen.dialogHuongDan.onShow();
				}
			}
		};

		btnNumPhone = new MyButton("", ResourceManager.shared().atlasTuanTu.findRegion("btn_trongsuot"),
				ResourceManager.shared().fonttahoma18, Color.WHITE) {

			@Override
			public void precessClicked() {

			}
		};

		btnNumPhone.setSize(230, 38);
		// With screenX at 0 and height 38 this places the button at (20, 540 - 38 - 15) = (20,
		// 487).
		btnNumPhone.setPosition(20 - BaseInfo.screenX, 540 - btnNumPhone.getHeight() - 15);
		btnNumPhone.setAlign(Align.left);

		btnSetting = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("caidat")) {

			@Override
			public void precessClicked() {
				if (!screen.dialogSetting.isShowing) {
					screen.dialogSetting.onShow();
				}
			}
		};

		// ------------------------
		btn_exit = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("btn_Quaylai")) {

			@Override
			public void precessClicked() {
				screen.dialogConfirm.onShow("B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t game?", "THO\u00c1T GAME",
						new ChildScrListener() {

							@Override
							public void onChildScrDismiss() {
								// Res.onClickOk is read when the dialog closes; shutdown closes
								// the network, disposes fonts and the game's manager, then exits.
								if (Res.onClickOk) {
									NetworkUtil.GI().close();
									FontManager.getInstance().disposeAll();
									if (screen.game != null) {
										screen.game.manager.dispose();
									}
									Gdx.app.exit();
								}
							}
						});
			}
		};

		// ------------------------------
		btn_call = new MyButton(ResourceManager.shared().atlasTuanTu.findRegion("hotline")) {

			@Override
			public void precessClicked() {
				// The tel: scheme asks the platform to dial Res.TXT_PhoneNumber.
				Gdx.net.openURI("tel:" + Res.TXT_PhoneNumber);
			}
		};



		// Forgot
		btnForgotPass = new MyButton("", ResourceManager.shared().atlasTuanTu.findRegion("btn_quenmk"),
				ResourceManager.shared().fonttahoma18, Color.WHITE) {

			@Override
			public void precessClicked() {
				screen.dialogForgetPass.onShow();
			}
		};

		// --------------------------------------------------
		// fan page
		btn_fanpage = new MyButton("btn_fanpage") {

			@Override
			public void precessClicked() {
				// On desktop the fanpage address is only shown in a dialog; other platforms hand
				// it to screen.game.ui.OpenFBLink.
				if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
					screen.dialogThongBao.onShow(Res.fanpage);
				} else {
					screen.game.ui.OpenFBLink(Res.fanpage);
				}
			}
		};

		btnSavePass = new MyButton("checkRemem") {
			@Override
			public void precessClicked() {
				// Toggles the stored flag and swaps the button image to match it.
				if (screen.game.myPref.getSavePas()) {
					btnSavePass.changeImage("uncheckRemem");
					screen.game.myPref.putSavePas(false);
				} else {
					btnSavePass.changeImage("checkRemem");
					btnSavePass.setDisabled(false);
					screen.game.myPref.putSavePas(true);
				}

			}
		};

		Image bg_quenmk = new Image(ResourceManager.shared().atlasTuanTu.findRegion("bg_quenmk"));

		// ----------position------------------
		txtUsername.setPosition(135, bg.getHeight() / 2 - txtUsername.getHeight() / 2 + 140);
		// The password field sits one field height plus 7 pixels below the username field.
		txtPassword.setPosition(txtUsername.getX(), txtUsername.getY() - txtUsername.getHeight() - 7);

		btnLogin.setPosition(120, 190);
		btnReg.setPosition(315, 194);
		// Aligns the play-now button with the background's right edge, pushed 5 pixels further
		// right, at y 0.
		btnChoiNgay.setPosition((bg.getWidth() - btnChoiNgay.getWidth()) + 5, 0);
		btnLoginFB.setPosition(160, btnLogin.getY() - btnLoginFB.getHeight() + 6);
		btnSetting.setPosition(btnLogin.getX(), btnChoiNgay.getY() - btnSetting.getHeight() - 15);
		btnTrogiup.setPosition(btnSetting.getX() + btnSetting.getWidth() - 4, btnSetting.getY());

		btn_exit.setPosition(10, 540 - btn_exit.getHeight() - 10);

		btn_fanpage.setPosition(20, 0);
		btn_call.setPosition(btn_fanpage.getX(Align.right) + 120, 0);

		// The save-password box sits 12 above the login button's top edge, and the forgot-password
		// image and button are placed from it.
		btnSavePass.setPosition(btnLogin.getX() + 22, btnLogin.getY(Align.top) + 12);
		bg_quenmk.setPosition(btnSavePass.getX() + 50, btnSavePass.getY() + 3);
		btnForgotPass.setPosition(btnReg.getX() + 10, btnSavePass.getY() + 6);

		// Vertically centres the version label on the exit button, 20 pixels to its right.
		lblTengame.setPosition(btn_exit.getX(Align.right) + 20, btn_exit.getY(Align.center) - lblTengame.getHeight() / 2);

		// ---------- checkbox đồng ý điều khoản -----------------------
		tickBoxLogin = new TickBox(true, "T\u00f4i \u0111\u1ed3ng \u00fd v\u1edbi \u0111i\u1ec1u kho\u1ea3n!") {

			@Override
			public void onClickLabel() {
				Gdx.net.openURI(Res.LINK_PROVISION);
			}
		};
		// The tick box starts checked and sits 5 pixels below the Facebook button; tapping its
		// label opens Res.LINK_PROVISION.
		tickBoxLogin.setPosition(btnLoginFB.getX(), btnLoginFB.getY() - tickBoxLogin.getHeight() - 5);

		// --------------------------------------------------
		addActor(background);

		groupLogin.addActor(nen_login);
		groupLogin.addActor(bg_quenmk);
		groupLogin.addActor(txtUsername);
		groupLogin.addActor(txtPassword);

		groupLogin.addActor(btnLogin);
		groupLogin.addActor(btnReg);
		groupLogin.addActor(btnLoginFB);

		groupLogin.addActor(btnChoiNgay);

		groupLogin.addActor(btnSavePass);
		groupLogin.addActor(btn_call);
		groupLogin.addActor(btn_fanpage);
		groupLogin.addActor(btn_exit);
		groupLogin.addActor(btnForgotPass);
		groupLogin.addActor(tickBoxLogin);

		// Indexes match list positions, 0 for username and 1 for password.
		araMTlogin.add(txtUsername);
		araMTlogin.add(txtPassword);
		txtUsername.index = 0;
		txtPassword.index = 1;
		initGroupReg();

		// Added after the background so both panels draw above it, with groupReg added last.
		addActor(groupLogin);
		addActor(groupReg);

		// Copies the two stored settings into BaseInfo at start-up.
		BaseInfo.gI().isRung = screen.game.myPref.getRung();
		BaseInfo.gI().isAmThanh = screen.game.myPref.getAmthanh();

	}

	/**
	 * Builds the registration panel from a background image, three fields and accept and back
	 * buttons, and adds them to groupReg, which is positioned as a whole at the end.
	 */
	private void initGroupReg() {
		Image nen_reg = new Image(ResourceManager.shared().atlasTuanTu.findRegion("img_reg"));

		txtUsernameReg = new MyTextField("", ResourceManager.shared().txtStyleLogin);
		txtUsernameReg.setSize(330, 55);
		txtUsernameReg.setMessageText("  T\u00ean \u0111\u0103ng nh\u1eadp");
		txtUsernameReg.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				screen.keyboard.onAddKeyBoard();
				screen.keyboard.onSetTextField(txtUsernameReg, false, "  T\u00ean \u0111\u0103ng nh\u1eadp");
				// Registration fields pass groupReg and true where the login fields pass
				// groupLogin and false, along with the registration list.
				screen.keyboard.onShow("Next", false, groupReg, true, new ChildScrListener() {

					@Override
					public void onChildScrDismiss() {

					}
				}, araMTReg);
			}

		});

		txtPasswordReg = new MyTextField("", ResourceManager.shared().txtStyleLogin);
		txtPasswordReg.setSize(txtUsernameReg.getWidth(), txtUsernameReg.getHeight());
		txtPasswordReg.setPasswordCharacter('*');
		txtPasswordReg.setPasswordMode(true);
		txtPasswordReg.setMessageText("  M\u1eadt kh\u1ea9u");
		txtPasswordReg.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				screen.keyboard.onAddKeyBoard();
				screen.keyboard.onSetTextField(txtPasswordReg, true, "  M\u1eadt kh\u1ea9u");
				// The first two registration fields show Next; only the last, the confirm field,
				// shows DONE.
				screen.keyboard.onShow("Next", false, groupReg, true, new ChildScrListener() {

					@Override
					public void onChildScrDismiss() {

					}
				}, araMTReg);
			}

		});
		txtPasswordReg_2 = new MyTextField("", ResourceManager.shared().txtStyleLogin);
		txtPasswordReg_2.setSize(txtUsernameReg.getWidth(), txtUsernameReg.getHeight());
		txtPasswordReg_2.setPasswordCharacter('*');
		txtPasswordReg_2.setPasswordMode(true);
		txtPasswordReg_2.setMessageText("  M\u1eadt kh\u1ea9u");
		txtPasswordReg_2.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				screen.keyboard.onAddKeyBoard();
				screen.keyboard.onSetTextField(txtPasswordReg_2, true, "  M\u1eadt kh\u1ea9u");
				screen.keyboard.onShow("DONE", false, groupReg, true, new ChildScrListener() {

					@Override
					public void onChildScrDismiss() {

					}
				}, araMTReg);
			}

		});

		// Indexes 0, 1 and 2 follow the field order in araMTReg.
		araMTReg.add(txtUsernameReg);
		araMTReg.add(txtPasswordReg);
		araMTReg.add(txtPasswordReg_2);
		txtUsernameReg.index = 0;
		txtPasswordReg.index = 1;
		txtPasswordReg_2.index = 2;

		// Replaces img with a new group and resets load_1 to load_3 to their starting visibility.
		img = new Group();
		load_1.setVisible(true);
		load_2.setVisible(false);
		load_3.setVisible(false);
		img.addAction(Actions.forever(Actions.sequence(Actions.delay(0.8f, Actions.run(new Runnable() {

			@Override
			public void run() {
				load_1.setVisible(true);
				load_2.setVisible(false);
				load_3.setVisible(false);
			}
		})), Actions.delay(0.5f, Actions.run(new Runnable() {

			@Override
			public void run() {
				load_1.setVisible(false);
				load_2.setVisible(true);
				load_3.setVisible(false);
			}
		})), Actions.delay(0.3f, Actions.run(new Runnable() {

			@Override
			public void run() {
				load_1.setVisible(false);
				load_2.setVisible(false);
				load_3.setVisible(true);
			}
		})))));

		
		

		btn_accept = new MyButton("", ResourceManager.shared().atlasTuanTu.findRegion("btn_reg"),
				ResourceManager.shared().fonttahoma22, Color.WHITE) {

			@Override
			public void precessClicked() {
				// Returns early when the username field is hidden.
				if (!txtUsernameReg.isVisible()) {
					return;
				}
				// Validation order: empty username or first password, then a username shorter than
				// 6 characters, then a mismatch with the confirm field; "abcde" fails the length
				// check while "abcdef" goes on to the comparison.
				if (txtUsernameReg.getText().length() <= 0 || txtPasswordReg.getText().length() <= 0) {
					screen.dialogThongBao.onShow("B\u1ea1n ch\u01b0a nh\u1eadp t\u00ean \u0111\u0103ng nh\u1eadp ho\u1eb7c m\u1eadt kh\u1ea9u", null);
				} else if (txtUsernameReg.getText().length() < 6) {
					screen.dialogThongBao.onShow("T\u00ean \u0111\u0103ng nh\u1eadp ph\u1ea3i l\u1edbn h\u01a1n 5 k\u00fd t\u1ef1", null);
				} else if (!txtPasswordReg.getText().equals(txtPasswordReg_2.getText())) {
					screen.dialogThongBao.onShow("M\u1eadt kh\u1ea9u kh\u00f4ng tr\u00f9ng kh\u1edbp, b\u1ea1n vui l\u00f2ng nh\u1eadp l\u1ea1i!", null);
				} else {
					BaseInfo.gI().fastLogin = 0;
					screen.dialogWaitting.onShow();

					// Registration data is sent through the same onLogin call as a normal login,
					// with fastLogin 0, but is not copied into BaseInfo or preferences.
					screen.game.ui.onLogin(txtUsernameReg.getText(), txtPasswordReg.getText(), (byte) 0, "");

				}
			}
		};
		btn_back = new MyButton("", ResourceManager.shared().atlasTuanTu.findRegion("btn_quay_lai"),
				ResourceManager.shared().fonttahoma22, Color.WHITE) {

			@Override
			public void precessClicked() {
				// Returns to the login panel; the registration text stays until openStage clears
				// it.
				groupReg.setVisible(false);
				groupLogin.setVisible(true);
			}
		};

		//
		groupReg.addActor(nen_reg);
		groupReg.addActor(txtUsernameReg);
		groupReg.addActor(txtPasswordReg);
		groupReg.addActor(txtPasswordReg_2);

		groupReg.addActor(btn_accept);
		groupReg.addActor(btn_back);

		//
		// ---------position---------------
		nen_reg.setPosition(50, 60);
		txtPasswordReg.setPosition(txtUsernameReg.getX(), txtUsernameReg.getY() - txtPasswordReg.getHeight() - 5);
		txtPasswordReg_2.setPosition(txtUsernameReg.getX(), txtPasswordReg.getY() - txtPasswordReg_2.getHeight() - 5);

		// x is half the field width minus the button width, 165 - width, and y is 80 below the
		// confirm field's bottom.
		btn_accept.setPosition(txtUsernameReg.getWidth() / 2 - btn_accept.getWidth(),
				txtPasswordReg_2.getY(Align.bottom) - 80);

		btn_back.setPosition(btn_accept.getX(Align.right), btn_accept.getY() - 3);

		// The group sits 160 left of the background's horizontal centre and 300 up, and nen_reg
		// and the fields are placed inside it.
		groupReg.setPosition(background.getWidth() / 2 - 160, 300);

	}

	@Override
	public void draw() {
		// After the stage draws, the support label is rebuilt from Res.TXT_PhoneNumber when the
		// comparison finds the text different.
		super.draw();
		if (btnNumPhone.getText() != Res.TXT_PhoneNumber) {
			btnNumPhone.setText("H\u1ed7 tr\u1ee3: " + Res.TXT_PhoneNumber);
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// The forgot-password button follows BaseInfo.gI().showLogin on every frame.
		if (!BaseInfo.gI().showLogin) {
			btnForgotPass.setVisible(false);
		} else {
			btnForgotPass.setVisible(true);
		}

		// The image swaps once duration passes 0.2 s; at 60 frames per second that is about every
		// 12 to 13 frames.
		duration += delta;
		if (duration > 0.2f) {
			duration = 0;
			isEffect = !isEffect;
			setEffectChoiNgay(isEffect);
		}
	}

	/**
	 * true shows btn_choingay_login and false shows btn_choingay_login2.
	 */
	private void setEffectChoiNgay(boolean isEffect) {
		if (isEffect) {
			btnChoiNgay.setNewImage("btn_choingay_login", -1);
		} else {
			btnChoiNgay.setNewImage("btn_choingay_login2", -1);
		}
	}

	@Override
	public boolean keyDown(int keyCode) {
		// The back key opens the same exit confirmation and shutdown sequence as btn_exit.
		switch (keyCode) {
		case Keys.BACK:
			screen.dialogConfirm.onShow("B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t game?", "THO\u00c1T GAME", new ChildScrListener() {

				@Override
				public void onChildScrDismiss() {
					if (Res.onClickOk) {
						NetworkUtil.GI().close();
						FontManager.getInstance().disposeAll();
						if (screen.game != null) {
							screen.game.manager.dispose();
						}
						Gdx.app.exit();
					}
				}
			});
			break;
		default:
			break;
		}

		// Always returns false, so a key press is never reported as handled here.
		return false;
	}

	@Override
	public void openStage() {
		// Each open clears Res.IS_ACTIVE and isLoginFB, shows the login panel and hides the
		// registration panel.
		super.openStage();
		Res.IS_ACTIVE = false;
		// The fanpage button needs a value longer than one character; an empty or single-character
		// Res.fanpage hides it.
		if (Res.fanpage.length() > 1) {
			btn_fanpage.setVisible(true);
		} else {
			btn_fanpage.setVisible(false);
		}
		BaseInfo.isLoginFB = false;
		groupLogin.setVisible(true);
		groupReg.setVisible(false);
		// Registration text is cleared and the login fields are reloaded from preferences, even
		// when the stored values are empty.
		txtUsernameReg.setText("");
		txtPasswordReg.setText("");
		txtPasswordReg_2.setText("");
		txtUsername.setText(screen.game.myPref.getUsername());
		txtPassword.setText(screen.game.myPref.getPassword());
	}
}
