/*
 * Runs the whole game on one thread, one frame per pack_fun.GetCanvas and pack_fun.WaitBlk pair,
 * and switches on the static choose between the main menu, the settings page and a round of play.
 * A round runs GameInit, then the scrolling intro in viewPull, then view1, whose loop calls the
 * draw, movement, spawn and collision methods in a fixed order each frame. The player and the
 * three object slots live in static fields and arrays of BallView, and touches come from KeyClass.
 * BallView.size holds the player state: 0 at the left wall, 1 jumping right, 2 at the right wall,
 * 3 jumping left.
 */
package com.brivotra.jungletac;

import android.content.Intent;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

/**
 * Static fields keep their values across rounds and across new DrawThread instances. GameInit
 * resets the per-round instance fields but not count, forwd or the deck order in kindobj.
 */
public class DrawThread extends Thread {
	// 声明一个对象pack_fun
	pack_fun obj;
	// 当前的游戏场景
	public static int choose = 0;
	/**
	 * run calls bv.firstdd() only while this is 0 and then sets it to 1. Because it is static, it
	 * stays 1 for later DrawThread instances.
	 */
	public static int firstdd = 0;
	/**
	 * Walk animation frame 0..3, advanced on every fourth frame of view1 and wrapped at 4. It is
	 * static because the static ppman reads it, and paint_main adds 0, 4 or 8 to it to index
	 * bitmapArray.
	 */
	static int k = 0;
	/**
	 * Set to 1 by deadschoose once the death menu is fully open at frame 7. It goes back to 0 when
	 * closing has brought menulflag to 0, and the menu closes only while it is 1.
	 */
	public static int rotal = 0;
	/**
	 * Last value returned by pack_fun.short_presskey, stored by ChangeState each frame.
	 */
	static String upone = "0";
	/**
	 * Explosion positions for the three slots, with x at i*2 and y at i*2+1, copied from the hit
	 * object when bost_flag[i] starts.
	 */
	static int[] bostxy = new int[3 * 2];
	/**
	 * Same layout for the destroy effect that destroysgas drives.
	 */
	static int[] destroyxy = new int[3 * 2];
	// 音效开关，0为开
	static int onandoff0;
	// 音乐开关，0为开
	static int onandoff1;
	// 声明一个SurfaceHolder对象
	SurfaceHolder surfaceHolder;
	// 声明一个BallView对象
	static BallView bv;
	// 声明一个flag标志游戏状态
	boolean flag = false;
	int j = 1;
	int u = 0;
	int detectcollision = 0;
	int jk = 0;
	int fl = 1;
	// 控制怪出现的时机的变量
	int appear = 0;
	/**
	 * In view1 this cycles 0..3, so k, b and the shield animation advance only when it is 0, on
	 * every fourth frame. paint_award also uses it to pick one of the four award frames.
	 */
	int count = 0;
	// 控制人死亡状态的标志位
	int deads = 0;
	/**
	 * 1 when slot i carries a bar drawn above a walker (kinds 14 and 15). moving keeps scrolling
	 * the slot while it is 1, even after the walker is gone. disappear clears it past y 780, and
	 * appear_minister reuses the slot only after that.
	 */
	int[] append = new int[5];
	// 控制怪物是前进还是后退的标志位
	int[] forwd = new int[4];
	/**
	 * Secondary animation counter 0..6, advanced every fourth frame in view1. It indexes TailBit,
	 * Bird, Birdr, bai, lan and slower and times the powered-up images in paint_main.
	 */
	int b;
	/**
	 * Frames shown by the scroll in viewPull, which ends once this exceeds 55.
	 */
	int counts = 0;
	/**
	 * Vertical offset of the first screen image in viewPull, growing by pull_path each frame once
	 * scrolling starts.
	 */
	int ypull = 0;
	// 控制死亡声音的变量
	int deadsound;
	// 控制是否无敌标志变量
	int protectd = 0;
	/**
	 * 1 while powered up after three hits on the same kind of creature. changData then flies the
	 * player along a fixed path, and touched objects other than the bar and the shield are
	 * destroyed. It clears when the path ends.
	 */
	int strong;
	// 控制强化的身形状态
	int forwds;
	/**
	 * 0 while the powered flight rises 4 px per frame to y 300. Then 1 while it sinks back 4 px
	 * per frame until y passes 600.
	 */
	int forwdsy;
	// 开始下拉背景前的等待计数
	int watis;
	// 保护罩图片的下标
	int wearclose;
	int sum;
	// 是否显示尾部图片
	int tail_head;
	/**
	 * Image last drawn for the living player by paint_main.
	 */
	int mainBit;
	// 与碰撞检测有关的变量
	int collisionkind = -1;
	/**
	 * Set to 0 when a smallnpc00 creature explodes, and back to -1 by paint_flower when an
	 * explosion finishes.
	 */
	int gaskind = -1;
	// 爆炸特效的变量
	int[] destroysgas = new int[3];
	// 控制是否爆炸标志变量
	int[] bost_flag = { -1, -1, -1 };
	int[] kind_store= new int[3];
	// 三类怪物各自被撞到的次数
	int[] collision_kind = new int[3];
	/**
	 * 0 while slot i's explosion came from a bird, which makes paint_flower use blkgas frames. It
	 * is reset to -1 when the explosion ends.
	 */
	int[] bost_flags = new int[3];
	// 死亡菜单的动画帧
	int menulflag;
	// 控制和是否跳出循环的变量
	int outs;
	// 控制在pause状态
	int pausepull;
	// 怪物种类的随机数组
	int[] kindobj = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 14, 18,
			19, 19, 18, 16, 17 };
	// kindobj中的当前下标
	int kindobjlen;
	// 炮筒的种类，0为无
	int[] append_cannal = new int[3];
	// 子弹X、Y的坐标
	int[] append_cannal_xy = new int[3*2];
	// 用来控制游戏的路程
	long road_count;
	// 人的初始Y坐标
	int people_local;
	// 控制人运动速度的变量
	int move_path;
	/**
	 * Scroll speed in pixels per frame, copied to move_path each frame by view1. A death flips it
	 * negative so the world runs backwards, and deadpeople later sets it to 0; a negative value is
	 * also how the death is signalled to the scroll.
	 */
	int pull_path;
	// 显示数字的图片数组
	int[] numArry = { ACT.words05_ACT, ACT.words00_ACT, ACT.words02_ACT,
			ACT.words04_ACT, ACT.words06_ACT, ACT.words08_ACT,
			ACT.words09_ACT, ACT.words0A_ACT, ACT.words01_ACT,
			ACT.words03_ACT };
	//显示角色死后分数的图片数组
	int[] actnums = { ACT.actnum00_ACT, ACT.actnum02_ACT, ACT.actnum04_ACT,
			ACT.actnum06_ACT, ACT.actnum07_ACT, ACT.actnum08_ACT,
			ACT.actnum09_ACT, ACT.actnum01_ACT, ACT.actnum03_ACT,
			ACT.actnum05_ACT };
	//炮筒子弹的图片数组
	int[] balletarry1 = { ACT.ballet00_ACT, ACT.ballet04_ACT, ACT.ballet01_ACT,
			ACT.ballet05_ACT };
	/**
	 * Bullet frames for direction 2. All four tables are indexed by firefun's t, and
	 * balletarry1[0] also serves as the bullet collision shape.
	 */
	int[] balletarry2 = { ACT.ballet02_ACT, ACT.ballet06_ACT, ACT.ballet03_ACT,
			ACT.ballet07_ACT };
	int[] balletarry3 = { ACT.ballet08_ACT, ACT.ballet0C_ACT, ACT.ballet09_ACT,
			ACT.ballet09_ACT };
	int[] balletarry4 = { ACT.ballet0A_ACT, ACT.ballet0D_ACT, ACT.ballet0B_ACT,
			ACT.ballet0B_ACT };
	/**
	 * Four frames picked by view1's 0..3 counter in paint_award.
	 */
	int[] award = { ACT.grt00_ACT, ACT.grt01_ACT, ACT.grt02_ACT, ACT.grt03_ACT };
	// 炮筒的发射状态
	int[] fireflags = new int[3];
	/**
	 * Image of the walker that Paint_Monster drew last.
	 */
	int spcs;

	// 类的构造函数
	public DrawThread(BallView bv, SurfaceHolder surfaceHolder) {
		// This assigns the static bv through this, so all DrawThread instances see the last view
		// passed in. Setting flag to true keeps every loop running.
		this.bv = bv;
		this.surfaceHolder = surfaceHolder;
		this.flag = true;
		// 创建自定义的函数集合类的对象
		obj = new pack_fun(bv, surfaceHolder);
	}

	/**
	 * Shows one empty frame, calls bv.firstdd() once, then dispatches on choose until flag is
	 * false. The three checks run in sequence, so when the menu sets choose to 1 the round starts
	 * in the same pass. A round that ends with choose still 1, through the retry button, starts
	 * again on the next pass.
	 */
	@Override
	public void run() {
		pack_fun.GetCanvas();
		pack_fun.WaitBlk();
		if (firstdd == 0) {
			bv.firstdd();
			firstdd = 1;
		}
		while (flag) {
			if (choose == 0) {
				face_choose();
			}
			if (choose == 1 ) {
				GameInit();
				viewPull();
				view1(obj);
			}
			if (choose == 2) {
				 setfun();
			}
		}
	}

	/**
	 * Settings page. It first shows 11 empty frames, then redraws each frame with two on/off rows
	 * and a back button. Every label blinks between two images: the first for 4 of every 10 frames
	 * and the second for 6. It returns to the main menu by setting choose to 0.
	 */
	public void setfun(){
		int counts = 0;
		int cout = 0;
		while(true){
			pack_fun.GetCanvas();
			pack_fun.WaitBlk();
			// cout must reach 11 before the loop breaks, so eleven frames pass.
			if(++cout>10)break;
		}
		while(flag){
			pack_fun.GetCanvas();
			pack_fun.LoadBackScr(ACT.chooseface_SCR, 0.0f, 0.0f, pack_fun.BackGroundLever00);
			pack_fun.WriteAct(ACT.chooseword00_ACT, 250.0f, 200.0f, pack_fun.ActLever00);
			pack_fun.WriteAct(ACT.chooseword04_ACT, 200.0f, 400.0f, pack_fun.ActLever00);
			// onandoff0 at 0 means sound effects are on. counts below 4 picks the first of the two
			// blinking images.
			if(onandoff0 == 0){
				if(counts < 4){
					pack_fun.WriteAct(ACT.chooseword03_ACT, 350.0f, 400.0f, pack_fun.ActLever00);
				}else{
					pack_fun.WriteAct(ACT.chooseword08_ACT, 350.0f, 400.0f, pack_fun.ActLever00);
				}
			}else {
				if(counts < 4){
					pack_fun.WriteAct(ACT.chooseword02_ACT, 350.0f, 400.0f, pack_fun.ActLever00);
				}else{
					pack_fun.WriteAct(ACT.chooseword07_ACT, 350.0f, 400.0f, pack_fun.ActLever00);
				}
			}
			pack_fun.WriteAct(ACT.chooseword05_ACT, 200.0f, 500.0f, pack_fun.ActLever00);
			if(onandoff1 == 0){
				if(counts < 4){
					pack_fun.WriteAct(ACT.chooseword03_ACT, 350.0f, 500.0f, pack_fun.ActLever00);
				}else{
					pack_fun.WriteAct(ACT.chooseword08_ACT, 350.0f, 500.0f, pack_fun.ActLever00);
				}
			}else {
				if(counts < 4){
					pack_fun.WriteAct(ACT.chooseword02_ACT, 350.0f, 500.0f, pack_fun.ActLever00);
				}else{
					pack_fun.WriteAct(ACT.chooseword07_ACT, 350.0f, 500.0f, pack_fun.ActLever00);
				}
			}
			if(counts < 4)
				pack_fun.WriteAct(ACT.chooseword01_ACT, 250.0f, 650.0f, pack_fun.ActLever00);
			else {
				pack_fun.WriteAct(ACT.chooseword06_ACT, 250.0f, 650.0f, pack_fun.ActLever00);
			}
			// Touch positions are divided by pack_fun.rx and ry to map screen pixels onto the
			// layout coordinates used by the hit boxes below.
			if (pack_fun.short_presskey()=="1") {
				float x = KeyClass.OnTouchevent.getX();
				float y = KeyClass.OnTouchevent.getY();
				x = x / pack_fun.rx;
				y = y / pack_fun.ry;
				// Back button box; choose 0 sends run back to face_choose.
				if (x > 200 && x < 300 && y > 600 && y < 700) {
					if (onandoff0 == 0)
						pack_fun.playDRM(DRM.dingdong_ogg);
					choose=0;
					break;
				}
				// Sound effects toggle. The click is checked before the flip, so switching effects
				// off still clicks and switching them on is silent.
				if (x > 300 && x < 400 & y > 350 && y < 450) {
					if (onandoff0 == 0)
						pack_fun.playDRM(DRM.dingdong_ogg);
					if (onandoff0 == 0) {
						onandoff0 = 1;						
					}else {
						onandoff0 = 0;
					}
				}
				// Music toggle: pack_fun.setVolume(0, 0) mutes and (1, 1) restores. The click
				// sound follows the effects switch, not this one.
				if (x > 300 && x < 400 & y > 450 && y < 550) {
					if (onandoff0 == 0)
						pack_fun.playDRM(DRM.dingdong_ogg);
					if (onandoff1 == 0) {
						onandoff1 = 1;
						pack_fun.setVolume(0, 0);
					}else {
						onandoff1 = 0;
						pack_fun.setVolume(1, 1);
					}
				}
			}			
			// counts cycles 0..9 and drives the blinking chosen above.
			if(++counts>=10){
				counts = 0;
			}
			pack_fun.WaitBlk();
		}
	}
	
	// 显示数字的函数
	public void roadscounts(long road_count) {
		// Draws the label at x 80, then the digits right to left, 24 px apart, starting at x 110.
		// For example, 305 puts 5 at 110, 0 at 86 and 3 at 62. Zero is drawn as a single digit
		// because the loop does not run for it.
		int x = 100;
		int y = 750;
		pack_fun.WriteAct(ACT.words07_ACT, x - 20, y, pack_fun.ActLever02);
		if (road_count == 0) {
			pack_fun.WriteAct(numArry[0], x + 10, y + 5, pack_fun.ActLever02);
		}
		while (road_count > 0) {
			pack_fun.WriteAct(numArry[(int) road_count % 10], x + 10, y + 5, pack_fun.ActLever02);
			road_count /= 10;
			x -= 24;
		}
	}

	// 主菜单界面
	public void face_choose() {
		// Main menu. After one empty frame it redraws the buttons every frame and checks the touch
		// against layout boxes in x 150..350. The first two boxes start a round with
		// BallView.picture 0 or 1, and the next two open web pages without leaving the menu. The
		// box at x 250..350, y 660..760 opens settings.
		int counts = 0;
		int cout = 0;
		while(true){
			pack_fun.GetCanvas();
			pack_fun.WaitBlk();
			if(++cout>=1)break;
		}
		while (flag) {
			pack_fun.GetCanvas();
			pack_fun.LoadBackScr(ACT.faces_SCR, 0.0f, 0.0f, pack_fun.BackGroundLever00);
			pack_fun.WriteAct(ACT.buttons01_ACT, 260.0f, 395.0f, pack_fun.ActLever00);
			pack_fun.WriteAct(ACT.buttons00_ACT, 260.0f, 462.0f, pack_fun.ActLever00);
			pack_fun.WriteAct(ACT.buttons02_ACT, 300.0f, 720.0f, pack_fun.ActLever00);
			pack_fun.WriteAct(ACT.buttons05_ACT, 260.0f, 553.0f, pack_fun.ActLever00);
			pack_fun.WriteAct(ACT.buttons06_ACT, 260.0f, 606.0f, pack_fun.ActLever00);
			if (++counts >= 8) {
				counts = 0;
			}
			pack_fun.WaitBlk();
			// A touch is handled once, on the first frame that sees it, so a held finger does not
			// open a page again every frame.
			if (pack_fun.short_presskey() != "1")
				continue;
			float x = KeyClass.OnTouchevent.getX();
			float y = KeyClass.OnTouchevent.getY();
			x = x / pack_fun.rx;
			y = y / pack_fun.ry;
			int x0 = 150;
			int xy = 350;
			// With BallView.picture 0 the round uses BallView's background images; with 1 it uses
			// the ACT a_SCR set. Every draw step of the round checks it.
			if (x > x0 && x < xy & y > 370 && y < 420) {
				BallView.picture = 0;
				choose=1;
				if (onandoff0 == 0)
					pack_fun.playDRM(DRM.dingdong_ogg);
				break;
			}
			if (x > x0 && x < xy & y > 420 && y < 420 + 68) {
				BallView.picture = 1;
				choose=1;
				if (onandoff0 == 0)
					pack_fun.playDRM(DRM.dingdong_ogg);
				break;
			}
			if (x > x0 && x < xy & y > 420 + 68 && y < 555) {
				if (onandoff0 == 0)
					pack_fun.playDRM(DRM.dingdong_ogg);
				// 所有应用
				Uri uri = Uri.parse("http://list.apps.example/android?language=en&tag=apps");  
				// Hands the address to whatever activity handles ACTION_VIEW, started from the
				// view's context. The loop does not break, so the menu keeps running on this
				// thread.
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				bv.getContext().startActivity(it);				
			}
			if (x > x0 && x < xy & y > 555 && y < 635) {
				if (onandoff0 == 0)
					pack_fun.playDRM(DRM.dingdong_ogg);
				Uri uri = Uri
						.parse("http://play.google.com/store/apps/details?id=com.brivotra.jumplt");  
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				bv.getContext().startActivity(it);				
			}
			// 进入设置界面
			int x1 = 250;
			int xy1 = 350;
			if (x > x1 && x < xy1 & y > 660 && y < 760) {
				choose = 2;
				if (onandoff0 == 0)
					pack_fun.playDRM(DRM.dingdong_ogg);
 				break;
			}
		}

	}

	// 初始化游戏
	public void GameInit() {
		// Puts the player on the left wall at x 68, y 600, in state 0 with speed 8, and marks all
		// three object slots empty with their effects and cannons idle. The deck position returns
		// to 0, so the first spawn reshuffles the deck.
		outs = 0;
		pausepull = 0;
		road_count = 0;
		menulflag = 0;
		deads = 0;
		appear = 0;
		people_local = 600;
		BallView.people_x = 68;
		BallView.people_y = people_local;
		move_path = 8; // 初始速度
		pull_path = move_path; // 背景的速度与人的速度一样
		deadsound = 0;
		b = 0;
		BallView.size = 0; // 人的初始状态
		kindobjlen = 0;
		// Monister -1 is the empty-slot marker that spawning, drawing, movement and collision all
		// test.
		for (int i = 0; i < 3; i++) {
			BallView.Monister[i] = -1;
			BallView.Monister_xy[i * 2] = 0;
			BallView.Monister_xy[i * 2 + 1] = 0;
			append_cannal[i] = 0;
			fireflags[i] = 0;
			bost_flag[i] = -1;
			append[i] = 0;
			destroysgas[i] = -1;
			kind_store[i] = 0;
			collision_kind[i] = 0;
			bost_flags[i] = -1;
		}
		protectd = 0;
		tail_head = 0;
		counts = 0;
		ypull = 0;
		strong = 0;
		forwds = 0;
		forwdsy = 0;
		watis = 0;
		wearclose = 0;
		sum = 0;
		collisionkind = -1;
		gaskind = -1;
		pack_fun.initPull();
	}

	/**
	 * Draws the award frame 180 px below the player while any streak has reached 3.
	 */
	public void paint_award(int count) {
		if (collision_kind[0] >= 3 || collision_kind[1] >= 3
				|| collision_kind[2] >= 3) {
			pack_fun.WriteAct(award[count], BallView.people_x + 30, BallView.people_y + 180, pack_fun.ActLever02);
		}
	}

	/**
	 * Sets tail_head to 1 while any of the three streaks is nonzero. While alive, it draws
	 * TailBit[b] 60 px below the player, 10 px further left at the left wall.
	 */
	public void paint_Tail(pack_fun obj) {
		int i;
		for (i = 0; i < 3; i++) {
			if (collision_kind[i] != 0) {
				tail_head = 1;
				break;
			}
		}
		// i reaching 3 means the loop found no streak.
		if (i >= 3)
			tail_head = 0;
		int tempx;
		tempx = BallView.people_x;
		if (BallView.size == 0)
			tempx = tempx - 10;
		if (tail_head == 1 && deads == 0){
			pack_fun.WriteAct(BallView.TailBit[b], tempx, BallView.people_y + 60, pack_fun.ActLever02);
		}
	}

	/**
	 * Loops without returning. The first 30 frames show one image and the rest are blank.
	 */
	public void testpaint() {
		int ul = 0;
		while (true) {
			pack_fun.GetCanvas();
			if (ul < 30) {
				pack_fun.WriteAct(ACT.shibai04_ACT, 0.0f, 0.0f, pack_fun.ActLever02);
			}
			pack_fun.WaitBlk();
			ul++;
		}
	}

	/**
	 * Round intro: 11 empty frames, then 56 frames of the backgrounds and player, with the first
	 * screen image drawn at ypull. Scrolling starts on frame 22, once watis has passed 20, and
	 * moves ypull by pull_path each frame. With GameInit's speed of 8 it ends 35 × 8 = 280 px
	 * down.
	 */
	public void viewPull() {
		counts = 0;
		int temo = 0;
		while(flag){
			pack_fun.GetCanvas();
			pack_fun.WaitBlk();
			if(++temo>10)break;
		}
		while (flag) {
			// 获取画布的内容
			pack_fun.GetCanvas();
			if (BallView.picture == 0) {
				pack_fun.LoadBackScr(BallView.background, 0.0f, 0.0f, pack_fun.BackGroundLever00);
			} else {
				pack_fun.LoadBackScr(ACT.bgonea_SCR, 0.0f, 0.0f, pack_fun.BackGroundLever00);
			}
			if (BallView.picture == 0) {
				pack_fun.LoadBackScr(BallView.bgtwo, 0.0f, 0.0f, pack_fun.BackGroundLever01);
			} else {
				pack_fun.LoadBackScr(ACT.bgtwoa_SCR, 0.0f, 0.0f, pack_fun.BackGroundLever01);
			}
			// 角色的绘制
			paint_main(obj);
			// 背景的绘制
			if (BallView.picture == 0) {
				pack_fun.LoadBackScr(BallView.firstBit, 0.0f, ypull, pack_fun.ActLever02);
			} else {
				pack_fun.LoadBackScr(ACT.firsta_SCR, 0.0f, ypull, pack_fun.ActLever02);
			}
			// 背景的下拉过程
			if (watis > 20) {
				ypull = ypull + pull_path;
				count++;
				if (BallView.picture == 0) {
					pack_fun.PullBackGround(BallView.bgtwo, pack_fun.Pull_Down, pull_path);
				} else {
					pack_fun.PullBackGround(ACT.bgtwoa_SCR, pack_fun.Pull_Down, pull_path);
				}
			}
			if (count > 4)
				count = 0;
			// 主角动画的帧计数
			if (count == 0) {
				k++;
			}
			if (k >= 4) {
				k = 0;
			}
			pack_fun.WaitBlk();
			count++;
			if (watis < 21) {
				watis++;
			}
			counts++;
			if (counts > 55)
				break;
		}

	}

	// 子弹的碰撞检测
	public void detect_ballet_collision() {

		// Tests only launched bullets (fireflags above 10), using the shapes of the first player
		// frame and the first bullet frame. The player dies unless shielded, mid-jump (state 1 or
		// 3) or holding a streak of 3. Otherwise the bullet is removed and a destroy effect starts
		// at its position.
		for (int i = 0; i < 3; i++) {
			if (fireflags[i] > 10
					&& pack_fun.ISCollision(BallView.bitmapArray[0], BallView.people_x, BallView.people_y,
							balletarry1[0], append_cannal_xy[i * 2], append_cannal_xy[i * 2 + 1]) == "1") {
				if (protectd != 1 && collision_kind[0] < 3 && collision_kind[1] < 3
						&& collision_kind[2] < 3 && BallView.size != 1 && BallView.size != 3) {
					deads = 1;
					// The check keeps an already negative speed from flipping back to positive.
					if (pull_path > 0) {
						pull_path = -pull_path;
					}
				} else {
					fireflags[i] = 0;
					destroysgas[i] = 0;
					destroyxy[i*2] = append_cannal_xy[i*2];
					destroyxy[i*2+1] = append_cannal_xy[i*2+1];
					// A shield is used up only when the bullet hits at a wall (state 0 or 2).
					// Passing a bullet mid-jump keeps it.
					if (protectd == 1) {
						if (BallView.size == 0 || BallView.size == 2) {
							protectd = 0;
						}
					}
				}
			}
		}

	}

	/**
	 * Moves and draws each cannon bullet. A bullet launches from its cannon's position when
	 * fireflags reaches 10, which dtectfire does nine calls after the spawn set it to 1. It then
	 * travels 12 px sideways and 10 + move_path px down per frame. Leaving x 40..460 or passing y
	 * 750 resets fireflags to 0, and dtectfire skips zero, so that cannon does not fire again.
	 */
	public void firefun(int t) {
		for (int i = 0; i < 3; i++) {
			int temp = 0;
			if (fireflags[i] >= 10){
				if (fireflags[i] == 10){
					append_cannal_xy[i*2] = BallView.Monister_xy[i*2];
					append_cannal_xy[i*2+1] = BallView.Monister_xy[i*2+1];
				}
			} else {
				continue;
			}
			if (append_cannal[i] == 1) {
				temp = balletarry1[t];
				append_cannal_xy[i*2] = append_cannal_xy[i*2] + 12;
			}
			if (append_cannal[i] == 2) {
				temp = balletarry2[t];
				append_cannal_xy[i*2] = append_cannal_xy[i*2] - 12;
			}
			if (append_cannal[i] == 3) {
				temp = balletarry3[t];
				append_cannal_xy[i*2] = append_cannal_xy[i*2] + 12;
			}
			if (append_cannal[i] == 4) {
				temp = balletarry4[t];
				append_cannal_xy[i*2] = append_cannal_xy[i*2] - 12;
			}
			pack_fun.WriteAct(temp, append_cannal_xy[i*2],
					append_cannal_xy[i*2+1], pack_fun.ActLever00);
			// A stopped scroll (move_path 0) freezes the bullet vertically; at speed 10 it falls
			// 20 px per frame.
			if (move_path != 0)
				append_cannal_xy[i*2+1] = append_cannal_xy[i*2+1] + 10 + move_path;
			if (append_cannal_xy[i*2] < 40 || append_cannal_xy[i*2] > 460
					|| append_cannal_xy[i*2+1] > 750) {
				fireflags[i] = 0;
			}
		}
	}
	public void paint_ballet(int t){
		
	}

	/**
	 * Draws walk frame k at the player position. For frames 0 and 1 it also draws bitmapArray[1]
	 * 100 px to the right. Being static, it reads only static state.
	 */
	public static void ppman() {
		int map;
		map = BallView.bitmapArray[k];
		if (k < 2) {
			pack_fun.WriteAct(map, BallView.people_x, BallView.people_y, pack_fun.ActLever02);
			pack_fun.WriteAct(BallView.bitmapArray[1], BallView.people_x + 100, BallView.people_y, pack_fun.ActLever02);
		} else {
			pack_fun.WriteAct(map, BallView.people_x, BallView.people_y, pack_fun.ActLever02);
		}

	}

	// 射炮台状态的函数
	public void dtectfire() {
		// Counts each armed cannon (fireflags nonzero) up by one per frame. firefun launches at
		// 10, and detect_ballet_collision tests values above 10.
		for (int i = 0; i < 3; i++) {
			if (fireflags[i] != 0)
				fireflags[i]++;
		}
	}

	// 显示小图标，数量为各类怪物被撞到的次数
	public void paint_small_tail() {
		// Draws one icon per hit in each streak, in a row at y 700 starting at x 70: 45 px apart
		// for birds and 35 px for the other kinds. Every streak increment clears the other two, so
		// at most one row is drawn.
		int small_bit;
		int x, y;
		int num = 0;
		for (int j = 0; j < 3; j++) {
			num = collision_kind[j];
			for (int i = 0; i < num; i++) {
				if (j == 0) {
					small_bit = ACT.small01_ACT;
					x = 70 + i * 45;
				} else {
					small_bit = ACT.small00_ACT;
					x = 70 + i * 35;
				}

				y = 700;
				pack_fun.WriteAct(small_bit, x, y, 6);
			}
		}
	}

	/**
	 * Main play loop, one frame per pass. The player is drawn and moved before objects, and
	 * objects are drawn before they are culled, spawned and scrolled. The loop returns when the
	 * menu is chosen from pause or death, or once the death menu has closed after the retry
	 * button.
	 */
	public void view1(pack_fun obj) {
		// Play speed is 10 px per frame, up from the intro's 8.
		move_path = 10;
		pull_path = move_path;
		while (flag) {
			pack_fun.GetCanvas();
			if (BallView.picture == 0) {
				pack_fun.LoadBackScr(BallView.bgtwo, 0.0f, 0.0f, pack_fun.ActLever02);
			} else {
				pack_fun.LoadBackScr(ACT.bgtwoa_SCR, 0.0f, 0.0f, pack_fun.ActLever02);
			}
			if (BallView.picture == 0) {
				pack_fun.LoadBackScr(BallView.background, 0.0f, 0.0f, pack_fun.BackGroundLever00);
			} else {
				pack_fun.LoadBackScr(ACT.bgonea_SCR, 0.0f, 0.0f, pack_fun.BackGroundLever00);
			}
			if (BallView.picture == 0) {
				pack_fun.PullBackGround(BallView.bgtwo, pack_fun.Pull_Down, pull_path);
			} else {
				pack_fun.PullBackGround(ACT.bgtwoa_SCR,pack_fun.Pull_Down, pull_path);
			}
			if (deadsound == 0) {

				// 控制死亡声音
				if (deads == 1) {
					deadsound = 1;
					if (onandoff0 == 0)
						pack_fun.playDRM(DRM.dead_ogg);
				}
			}
			paint_main(obj);
			paint_Tail(obj);
			ChangeState(obj);
			changData();
			chang_Y();
			// 画怪物
			Paint_Monster(obj);
			// 怪移动消失的判断
			disappear();
			// No new objects spawn while the player is dying.
			if (deads == 0){
				appear_minister();
			}
			moving();
			// 这里是吃到角色的奖励的显示
			paint_award(count);
			roadscounts(road_count);
			paint_small_tail();
			// 射击状态的函数
			dtectfire();
			// 画子弹的函数
			firefun(1);
			// 子弹的碰撞检测
			detect_ballet_collision();
			// A pause request while dying is dropped, so it cannot open the pause screen later.
			if (KeyClass.Quit == 1 && deads == 1) {
				KeyClass.Quit = 0;
			}

			/* 游戏过程中触屏进入暂停界面 */
			if (KeyClass.Quit == 1 && deads == 0) {
				int count = 0;
				KeyClass.Quit = 0;
				// The pause panel starts 400 px down and moves 100 px per frame. It slides in to 0
				// in 4 frames, and slides out to 400 to resume or to 500 to quit.
				int scr_y = 400;
				while (flag) {
					pack_fun.GetCanvas();
					if (BallView.picture == 0) {
						pack_fun.LoadBackScr(BallView.background, 0.0f, 0.0f, pack_fun.BackGroundLever00);
					} else {
						pack_fun.LoadBackScr(ACT.bgonea_SCR, 0.0f, 0.0f, pack_fun.BackGroundLever00);
					}
					if (BallView.picture == 0) {
						pack_fun.LoadBackScr(BallView.bgtwo, 0.0f, 0.0f, pack_fun.ActLever02);
					} else {
						pack_fun.LoadBackScr(ACT.bgtwoa_SCR, 0.0f, 0.0f, pack_fun.ActLever02);
					}
					if (BallView.picture == 0) {
						// Scroll speed 0 freezes the background while paused. Paint_Monster below
						// still steps the walkers 3 px sideways each frame.
						pack_fun.PullBackGround(BallView.bgtwo, pack_fun.Pull_Down, 0);
					} else {
						pack_fun.PullBackGround(ACT.bgtwoa_SCR,pack_fun.Pull_Down, 0);
					}
					paint_main(obj);
					if (BallView.picture == 0) {
						pack_fun.LoadBackScr(ACT.pausea_SCR, 0.0f, scr_y, pack_fun.ActLever02);
					} else {
						pack_fun.LoadBackScr(ACT.pause_SCR, 0.0f, scr_y, pack_fun.ActLever02);
					}
					if (scr_y > 0 && pausepull == 0)
						scr_y = scr_y - 100;
					if (pausepull == 1 && scr_y < 400)
						scr_y = scr_y + 100;
					if (pausepull == 2 && scr_y < 500)
						scr_y = scr_y + 100;

					// This reads the stored touch every frame without short_presskey, so a touch
					// still lying in a box keeps setting pausepull.
					float x = 0, y = 0;
					if (KeyClass.OnTouchevent != null) {
						x = KeyClass.OnTouchevent.getX();
						y = KeyClass.OnTouchevent.getY();
						x = x / pack_fun.rx;
						y = y / pack_fun.ry;
					}
					if (x > 200 && x < 300 && y > 350 && y < 450) {
						if (onandoff0 == 0)
							pack_fun.playDRM(DRM.dingdong_ogg);
						pausepull = 1;
					}
					if (x > 200 && x < 300 && y > 500 && y < 600) {
						if (onandoff0 == 0)
							pack_fun.playDRM(DRM.dingdong_ogg);
						pausepull = 2;
					}
					Paint_Monster(obj);
					pack_fun.WaitBlk();
					count++;
					// A second pause request resumes the game.
					if (KeyClass.Quit == 1) {
						KeyClass.Quit = 0;
						pausepull = 1;
					}
					if (scr_y >= 400 && pausepull == 1) {
						pausepull = 0;
						break;
					}
					// choose 0 makes the check after the pause block leave view1 and return to the
					// menu.
					if (scr_y >= 500 && pausepull == 2) {
						pausepull = 0;
						choose = 0;
						break;
					}
				} // 控制进入暂停界面的循环

			}// 控制进入暂停界面

			if (choose == 0)
				break;

			// 爆炸特效
			paint_flower(obj);
			deadpeople(obj);
			// 碰撞检测
			for (int i1 = 0; i1 < 3; i1++) {
				int ml;
				if (BallView.Monister[i1] != -1 && deads == 0) {
					ml = BallView.Monister[i1];
					// smallnpc00 walkers are tested with the npcs01 image as their shape.
					if (ml == ACT.smallnpc00_ACT){
						ml = ACT.npcs01_ACT;
					}
					if(pack_fun.ISCollision(BallView.bitmapArray[0], BallView.people_x, BallView.people_y, ml, BallView.Monister_xy[i1*2], BallView.Monister_xy[i1*2+1]) == "1") {					
						if (BallView.Monister[i1] != ACT.bar00_ACT) {
							if (BallView.Monister[i1] == ACT.ball0B_ACT) {
								wearclose = 1;
								protectd = 1;
								BallView.Monister[i1] = -1;
							} else if (strong == 1) {
								if (BallView.Monister[i1] == ACT.npcs01_ACT){
									collisionkind = 0;
								}
								destroysgas[i1] = 0;
								BallView.Monister[i1] = -1;
								destroyxy[i1*2] = BallView.Monister_xy[i1*2];
								destroyxy[i1*2+1] = BallView.Monister_xy[i1*2+1];
							} else {
								// Shielded: obstacles, meaning anything other than the two bird
								// kinds and the two walker kinds, are destroyed and use up the
								// shield.
								if (protectd == 1) {
									if (BallView.Monister[i1] != ACT.fly00_ACT
											&& BallView.Monister[i1] != ACT.fly01_ACT
											&& BallView.Monister[i1] != ACT.smallnpc00_ACT
											&& BallView.Monister[i1] != ACT.npcs01_ACT) {
										if (BallView.Monister[i1] == ACT.npcs01_ACT){
											collisionkind = 0;
										}
										destroysgas[i1] = 0;
										BallView.Monister[i1] = -1;
										destroyxy[i1*2] = BallView.Monister_xy[i1*2];
										destroyxy[i1*2+1] = BallView.Monister_xy[i1*2+1];
										protectd = 0;
									} else {
										// Shielded creature hit mid-jump: it explodes, counts
										// toward its streak, and the shield stays. At a wall it is
										// destroyed instead and the shield is used.
										if (BallView.size == 1 || BallView.size == 3) {
											if (BallView.Monister[i1] == ACT.npcs01_ACT){
												collisionkind = 0;
											}
											if(BallView.Monister[i1] == ACT.smallnpc00_ACT){
												gaskind = 0;
											}
											bost_flag[i1] = 0;
											bostxy[i1*2] = BallView.Monister_xy[i1*2];
											bostxy[i1*2+1] = BallView.Monister_xy[i1*2+1];
											if (BallView.Monister[i1] == ACT.fly00_ACT
													|| BallView.Monister[i1] == ACT.fly01_ACT) {
												bost_flags[i1] = 0;
												// The bird streak is only raised while below 3. The
												// walker counters are raised without that test.
												if (collision_kind[0] < 3) {
													collision_kind[0] += 1;
													collision_kind[1] = 0;
													collision_kind[2] = 0;
													if (collision_kind[0] >= 3) {
														strong = 1;
														if (onandoff0 == 0)
															pack_fun.playDRM(DRM.change_ogg);
													}
												}
											} else if(BallView.Monister[i1] == ACT.smallnpc00_ACT){
												collision_kind[1] += 1;
												collision_kind[0] = 0;
												collision_kind[2] = 0;
												if (collision_kind[1] >= 3) {
													strong = 1;
													if (onandoff0 == 0)
														pack_fun.playDRM(DRM.change_ogg);
												}
											}else {
												collisionkind = 0;
												collision_kind[2] += 1;
												collision_kind[0] = 0;
												collision_kind[1] = 0;
												if (collision_kind[2] >= 3) {
													if (onandoff0 == 0)
														pack_fun.playDRM(DRM.change_ogg);
													strong = 1;
												}
											}
											BallView.Monister[i1] = -1;
										} else {
											if (BallView.Monister[i1] == ACT.npcs01_ACT){
												collisionkind = 0;
											}
											destroysgas[i1] = 0;
											BallView.Monister[i1] = -1;
											destroyxy[i1*2] = BallView.Monister_xy[i1*2];
											destroyxy[i1*2+1] = BallView.Monister_xy[i1*2+1];
											protectd = 0;
										}
									}
								} else {
									// No shield: death is set first and undone below for a
									// creature met mid-jump, which also restores the positive
									// scroll speed.
									deads = 1;
									if (pull_path > 0) {
										pull_path = -pull_path;
									}
									if ((BallView.Monister[i1] == ACT.fly00_ACT
											|| BallView.Monister[i1] == ACT.fly01_ACT
											|| BallView.Monister[i1] == ACT.smallnpc00_ACT
											|| BallView.Monister[i1] == ACT.npcs01_ACT) && (BallView.size == 1 || BallView.size == 3)) {
										deads = 0;
										if (pull_path < 0) {
											pull_path = -pull_path;
										}
										if (BallView.Monister[i1] == ACT.npcs01_ACT){
											collisionkind = 0;
										}
										if(BallView.Monister[i1] == ACT.smallnpc00_ACT){
											gaskind = 0;
										}
										bost_flag[i1] = 0;
										bostxy[i1*2] = BallView.Monister_xy[i1*2];
										bostxy[i1*2+1] = BallView.Monister_xy[i1*2+1];
										if (BallView.Monister[i1] == ACT.fly00_ACT
												|| BallView.Monister[i1] == ACT.fly01_ACT) {
											bost_flags[i1] = 0;
											if (collision_kind[0] < 3) {
												collision_kind[0] += 1;
												collision_kind[1] = 0;
												collision_kind[2] = 0;
												if (collision_kind[0] >= 3) {
													strong = 1;
													if (onandoff0 == 0)
														pack_fun.playDRM(DRM.change_ogg);
												}
											}
										} else if (BallView.Monister[i1] == ACT.smallnpc00_ACT) {
											bost_flag[i1] = 0;
											collision_kind[1] += 1;
											collision_kind[0] = 0;
											collision_kind[2] = 0;
											if (collision_kind[1] >= 3) {
												strong = 1;
												if (onandoff0 == 0)
													pack_fun.playDRM(DRM.change_ogg);
											}
										} else {
											collision_kind[2] += 1;
											collision_kind[0] = 0;
											collision_kind[1] = 0;
											if (collision_kind[2] >= 3) {
												strong = 1;
												if (onandoff0 == 0)
													pack_fun.playDRM(DRM.change_ogg);
											}
										}
										BallView.Monister[i1] = -1;
									}
								}
							}
						}
					}
				}
			}// end碰撞检测

			// On 0, every fourth frame, k, b and the shield animation advance.
			count++;
			if (count > 3)
				count = 0;
			if (deads == 0) {
				road_count = road_count + 1;
			}
			if (count == 0) {
				// 人走路并且是按间隔取图片的技术
				k++;
				// From 1, wearclose climbs to 5, then jumps to 7 and alternates 7 and 6, looping
				// the last two shield frames.
				if (wearclose < 6) {
					wearclose++;
				}
				if (wearclose == 6) {
					wearclose = 7;
				} else if (wearclose == 7)
					wearclose = 6;
			}
			if (k >= 4) {
				k = 0;
			}
			if (count == 0) {
				b++;
			}
			if (b >= 7) {
				b = 0;
			}
			// 怪物可以出现的时间段
			appear++;
			// appear cycles 0..119. appear_minister tries to spawn at 10, 40, 70 and 100, once
			// every 30 frames.
			if (appear >= 120) {
				appear = 0;
			}
			// Past 2000 distance the living speed becomes 12. move_path takes the same value, so
			// objects and bullets match the scroll on the next frame.
			if (road_count > 2000 && deads == 0) {
				pull_path = 12;
			}
			move_path = pull_path;
			// 对lcd触屏的事件的响应
			deadschoose();
			// Death menu buttons work only once the player has fallen past y 790 and the menu is
			// fully open. On a touch, a distance above BallView.roadbest is first written through
			// the editor under "long" and into roadbest.
			if (BallView.people_y > 790 && menulflag >= 7) {
				if (KeyClass.OnTouchevent != null) {

					if (road_count > BallView.roadbest) {
						if (NdkfoosActivity.editor != null) {
							NdkfoosActivity.editor.putInt("long", (int) road_count);
							NdkfoosActivity.editor.commit();
						}
						BallView.roadbest = (int) road_count;
					}
					float x = KeyClass.OnTouchevent.getX();
					float y = KeyClass.OnTouchevent.getY();
					x = x / pack_fun.rx;
					y = y / pack_fun.ry;
					int x0 = 50, xy = 130, y0 = 480, y1 = 480 + 100;
					// Retry box: only outs is set, so choose stays 1 and run starts a new round
					// once the menu has closed.
					if (x > x0 && x < xy && y > y0 && y < y1) {
						if (onandoff0 == 0)
							pack_fun.playDRM(DRM.dingdong_ogg);
						outs = 1;
					}
					x0 = 150;
					xy = 260;
					y0 = 480;
					y1 = 480 + 100;
					// Menu box: choose 0 makes the check after the pause block leave view1 on the
					// next frame, before the menu closes.
					if (x > x0 && x < xy && y > y0 && y < y1) {
						if (onandoff0 == 0)
							pack_fun.playDRM(DRM.dingdong_ogg);
						choose = 0;
						outs = 1;
					}

				}
			}

			pack_fun.WaitBlk();
			// Retry leaves only after deadschoose has closed the menu back to frame 0.
			if (outs == 1 && menulflag == 0) {
				break;
			}
		}// 线程执行的循环体

	}

	/**
	 * Once the falling player passes y 790, draws death menu frame menulflag at (240, 400),
	 * opening one frame per call up to 7. At 7 the best and current distances appear. After a
	 * button sets outs, rotal lets the menu close one frame per call, so from 7 it takes seven
	 * calls to reach 0.
	 */
	public void deadschoose() {
		// 设置死亡触屏事件
		if (BallView.people_y > 790) {
			pack_fun.WriteAct(BallView.memu[menulflag], 240.0f, 400.0f, pack_fun.ActLever02);
			if (menulflag >= 7) {
				writenum(BallView.roadbest, 340, 480);
				writenuma((int) road_count, 340, 370);
			}
			if (menulflag < 7 && outs == 0) {
				menulflag++;
			}

			if (menulflag >= 7)
				rotal = 1;
			if (outs == 1 && menulflag >= 1 && rotal == 1) {
				menulflag--;
				if (menulflag <= 0)
					rotal = 0;
			}

		}
	}

	/**
	 * Draws num right to left from x + 10 with 23 px per digit. Positive values use numArry
	 * digits, negative values use actnums digits of the absolute value, and 0 draws a single
	 * numArry zero. For example, -42 draws actnums[2] at x + 10 and actnums[4] at x - 13.
	 */
	public void writenum(int num, int x, int y) {
		int a = 0;
		int temp = 10;
		if (num == 0) {
			pack_fun.WriteAct(numArry[0], x + temp, y + 5, pack_fun.ActLever02);
		}
		if (num > 0) {
			a = 1;
		} else {
			a = 0;
			num = -num;
		}
		while (num > 0) {
			int t = num % 10;
			if (a == 1) {
				pack_fun.WriteAct(numArry[t], x + temp, y + 5, pack_fun.ActLever02);
			} else {
				pack_fun.WriteAct(actnums[t], x + temp, y + 5, pack_fun.ActLever02);
			}
			num = num / 10;
			x -= 23;
		}
	}

	/**
	 * Same layout with actnums digits and 28 px spacing. A negative value draws nothing.
	 */
	public void writenuma(int num, int x, int y) {
		int temp = 10;
		if (num == 0) {
			pack_fun.WriteAct(actnums[0], x + temp, y + 5, pack_fun.ActLever02);
		}
		while (num > 0) {
			int t = num % 10;
			pack_fun.WriteAct(actnums[t], x + temp, y + 5, pack_fun.ActLever02);
			num = num / 10;
			x -= 28;
		}
	}

	/**
	 * Tests the three projectiles in BallView.slowerleft against the player. Each is stored as a
	 * triple of active flag, x and y, and the run09 image is used as its shape. Mid-jump the
	 * projectile explodes and is deactivated; at a wall the player dies.
	 */
	public void colli_detect(pack_fun obj) {
		for (int i = 0; i < 3; i++) {
			if (BallView.slowerleft[i * 3] == 1
					&& pack_fun.ISCollision(BallView.bitmapArray[4], BallView.people_x, BallView.people_y,
							ACT.run09_ACT, BallView.slowerleft[i * 3 + 1], BallView.slowerleft[i * 3 + 2]) == "1") {
				if (BallView.size == 1 || BallView.size == 3) {
					bost_flag[i] = 0;
					bostxy[i*2] = BallView.slowerleft[i * 3 + 1];
					bostxy[i*2+1] = BallView.slowerleft[i * 3 + 2];
					BallView.slowerleft[i * 3] = 0;
				} else {
					deads = 1;
					if (pull_path > 0) {
						pull_path = -pull_path;
					}
				}
			}
		}
	}

	/**
	 * Plays the two effect kinds per slot, one frame per call. An explosion runs 7 frames from
	 * Bosting, or from blkgas for birds, or from micegas while collisionkind is 0. A destroy
	 * effect runs 8 frames from destgas, or from micegas. The sound plays in the call that draws
	 * frame 0, once the counter has moved to 1.
	 */
	public void paint_flower(pack_fun obj) {
		int temp = 0;
		int temps =0;
		for (int i = 0; i < 3; i++) {
			if (bost_flag[i] != -1) {
				temp = BallView.Bosting[bost_flag[i]];
				if(bost_flags[i]==0){
					temp = BallView.blkgas[bost_flag[i]];
				}
				if(collisionkind==0){
					temp = BallView.micegas[bost_flag[i]];
				}
				pack_fun.WriteAct(temp, bostxy[i*2], bostxy[i*2+1], pack_fun.ActLever01);
				bost_flag[i] = bost_flag[i] + 1;
				if (bost_flag[i] >= 7) {
					bost_flag[i] = -1;
					bost_flags[i] = -1;
					if(collisionkind==0){
						collisionkind = -1;
					}
					if(gaskind==0){
						gaskind = -1;
					}
				}
				if (bost_flag[i] == 1) {
					if (onandoff0 == 0)
						pack_fun.playDRM(DRM.explode_ogg);
				}
			}
			if (destroysgas[i] != -1) {
				temps = BallView.destgas[destroysgas[i]];
				if (collisionkind == 0) {
					temps = BallView.micegas[destroysgas[i]];
				}
				pack_fun.WriteAct(temps, destroyxy[i*2], destroyxy[i*2+1], pack_fun.ActLever01);
				destroysgas[i] = destroysgas[i] + 1;
				if (destroysgas[i] >= 8) {
					destroysgas[i] = -1;
					if (collisionkind == 0) {
						collisionkind = -1;
					}
				}
				if (destroysgas[i] == 1) {
					if (onandoff0 == 0)
						pack_fun.playDRM(DRM.explode_ogg);
				}
			}
		}
	}

	/**
	 * Redraws the backgrounds and the player, stepping k each frame, until KeyClass.OnTouchevent
	 * is non-null. It then clears deads and returns.
	 */
	public void view2() {
		while (flag) {
			pack_fun.LoadBackScr(BallView.background, 0.0f, 0.0f, pack_fun.BackGroundLever00);
			pack_fun.LoadBackScr(BallView.bgtwo, 0.0f, 0.0f, pack_fun.BackGroundLever01);
			paint_main(obj);
			k++;
			if (k >= 4) {
				k = 0;
			}
			pack_fun.WaitBlk();
			if (KeyClass.OnTouchevent != null) {
				deads = 0;
				break;
			}
		}

	}

	/**
	 * Runs the fall after death. The speed is forced negative so moving carries objects back up,
	 * until the player passes y 670 and the speed becomes 0. The player drops 3 px per frame while
	 * scrolling and 12 px once stopped, drifting 4 px per frame into x 150..380. For example, from
	 * y 600 it takes 24 frames to reach 672, and ten 12 px frames later y 792 passes 790, where
	 * deadschoose opens the menu.
	 */
	public void deadpeople(pack_fun obj) {
		if (deads == 1) {
			if (move_path >= 0) {
				move_path = -move_path;
			}
			pull_path = move_path;
			if (BallView.people_y > 670) {
				move_path = 0;
				pull_path = move_path;
			}
			int temp;
			// The death image is picked by side: deadbitL left of x 230, deadbitR otherwise, both
			// indexed by k.
			if (BallView.people_x < 230) {
				temp = BallView.deadbitL[k];
			} else {
				temp = BallView.deadbitR[k];
			}
			pack_fun.WriteAct(temp, BallView.people_x, BallView.people_y, pack_fun.ActLever01);
			if (pull_path != 0) {
				BallView.people_y += 3;
			} else {
				BallView.people_y += 12;
			}
			if (BallView.people_x < 150) {
				BallView.people_x += 4;
			}
			if (BallView.people_x > 380) {
				BallView.people_x -= 4;
			}
		}
	}

	/**
	 * Draws the living player: bitmapArray[k] at the left wall, [k + 4] at the right wall and [k +
	 * 8] in the air. The shield overlay sits 8 px higher and is hidden while powered up. mainBit
	 * keeps the image drawn.
	 */
	public void paint_main(pack_fun obj) {
		int map, temp;
		if (deads == 0) {
			if (BallView.size == 0)
				temp = 0;
			else if (BallView.size == 2)
				temp = 4;
			else
				temp = 8;
			map = BallView.bitmapArray[k + temp];
			if (strong == 1) {
				// Bird images are used when neither walker streak reached 3, that is, after a bird
				// streak. Otherwise the flight shows a shaoba pair chosen by leg and side, the
				// first of the pair while b is below 3.
				if (collision_kind[1] < 3 && collision_kind[2] < 3) {
					// b maps to bird00 for 0 and 1, then to bird02, bird04, bird01, bird03 and
					// bird05 for 2 through 6.
					if (b <= 1) {
						map = ACT.bird00_ACT;
					} else if (b < 3) {
						map = ACT.bird02_ACT;
					} else if (b < 4) {
						map = ACT.bird04_ACT;
					} else if (b < 5) {
						map = ACT.bird01_ACT;
					} else if (b < 6) {
						map = ACT.bird03_ACT;
					} else
						map = ACT.bird05_ACT;
				} else if (forwds == 0 && BallView.size == 1) {
					if (b < 3) {
						map = ACT.shaoba00_ACT;
					} else
						map = ACT.shaoba02_ACT;
				} else if (forwds == 1 && BallView.size == 1) {
					if (b < 3) {
						map = ACT.shaoba01_ACT;
					} else
						map = ACT.shaoba03_ACT;
				} else if (forwds == 2 && BallView.size == 1) {
					if (b < 3) {
						map = ACT.shaoba00_ACT;
					} else
						map = ACT.shaoba02_ACT;
				} else if (forwds == 0 && BallView.size == 3) {
					if (b < 3) {
						map = ACT.shaoba01_ACT;
					} else
						map = ACT.shaoba03_ACT;
				} else if (forwds == 1 && BallView.size == 3) {
					if (b < 3) {
						map = ACT.shaoba00_ACT;
					} else
						map = ACT.shaoba02_ACT;
				} else if (forwds == 2 && BallView.size == 3) {
					if (b < 3) {
						map = ACT.shaoba01_ACT;
					} else
						map = ACT.shaoba03_ACT;
				}
			}
			pack_fun.WriteAct(map, BallView.people_x, BallView.people_y, pack_fun.ActLever02);
			mainBit = map;
			if (protectd == 1 && strong == 0) {
				pack_fun.WriteAct(BallView.BallWear[wearclose], BallView.people_x, BallView.people_y - 8,
						pack_fun.ActLever02);
			}
		}
	}

	/**
	 * A fresh press while alive starts a jump from a wall: state 0 becomes 1 (towards the right)
	 * and state 2 becomes 3 (towards the left). Presses in the air do nothing.
	 */
	public void ChangeState(pack_fun obj) {
		String tp = pack_fun.short_presskey();
		if (tp == "1" && deads == 0) {
			if (BallView.size == 0) {
				BallView.size = 1;
				if (onandoff0 == 0)
					pack_fun.playDRM(DRM.jump_ogg);
			} else if (BallView.size == 2) {
				if (onandoff0 == 0)
					pack_fun.playDRM(DRM.jump_ogg);
				BallView.size = 3;
			}
		}
		// 保留上次搜到的键值
		upone = tp;
	}

	/**
	 * Moves the player for its state. A normal jump moves 30 px per frame: from x 68 it reaches
	 * 98, 128, … 458 in 13 frames and lands at x 440, y 600 in state 2 on the 14th. While powered
	 * up it sets speed 18 and flies across, back and across again at 6, 6 and 10 px per frame
	 * while rising to y 300 and sinking. It then lands, clears the streaks and returns to speed
	 * 10.
	 */
	public void changData() {
		if (deads == 0 && strong == 0) {
			if (BallView.size == 1) {
				if (BallView.people_x < 435) {
					BallView.people_x = BallView.people_x + 30;
				} else {
					BallView.people_x = 440;
					BallView.size = 2;
					BallView.people_y = people_local;
				}
			}
			if (BallView.size == 3) {
				if (BallView.people_x > 74) {
					BallView.people_x = BallView.people_x - 30;
				} else {
					BallView.people_x = 68;
					BallView.size = 0;
					BallView.people_y = people_local;
				}
			}
		}
		if (deads == 0 && strong == 1) {
			pull_path = 18;
			move_path = 18;
			if (BallView.size == 1) {
				if (BallView.people_y > 300 && forwdsy == 0) {
					BallView.people_y -= 4;
				}
				if (BallView.people_y <= 300) {
					forwdsy = 1;
				}
				if (BallView.people_y <= 600 && forwdsy == 1) {
					BallView.people_y += 4;
				}

				if (BallView.people_x < 435 && forwds == 0) {
					BallView.people_x += 6;
					if (BallView.people_x >= 435) {
						forwds++;
					}
				}
				if (BallView.people_x > 74 && forwds == 1) {
					BallView.people_x -= 6;
					if (BallView.people_x <= 74) {
						forwds++;
					}
				}
				if (BallView.people_x < 435 && forwds == 2) {
					BallView.people_x += 10;
					if (BallView.people_x >= 435) {
						strong = 0;
						BallView.people_x = 440;
						BallView.size = 2;
						BallView.people_y = people_local;
						forwds = 0;
						forwdsy = 0;
						collision_kind[0] = 0;
						collision_kind[1] = 0;
						collision_kind[2] = 0;
						pull_path = 10;
						move_path = 10;
					}
				}
			}
			if (BallView.size == 3) {
				if (BallView.people_y > 300 && forwdsy == 0) {
					BallView.people_y -= 4;
				}
				if (BallView.people_y <= 300) {
					forwdsy = 1;
				}
				if (BallView.people_y <= 600 && forwdsy == 1) {
					BallView.people_y += 4;
				}

				if (BallView.people_x > 74 && forwds == 0) {
					BallView.people_x -= 6;
					if (BallView.people_x <= 74) {
						forwds++;
					}
				}
				if (BallView.people_x < 435 && forwds == 1) {
					BallView.people_x += 6;
					if (BallView.people_x >= 435) {
						forwds++;
					}
				}
				if (BallView.people_x > 74 && forwds == 2) {
					BallView.people_x -= 10;
					if (BallView.people_x <= 74) {
						strong = 0;
						BallView.people_x = 68;
						BallView.size = 0;
						BallView.people_y = people_local;
						forwds = 0;
						forwdsy = 0;
						collision_kind[0] = 0;
						collision_kind[1] = 0;
						collision_kind[2] = 0;
						pull_path = 10;
						move_path = 10;
					}
				}
			}
		}
	}

	/**
	 * Gives the normal jump its arc. The player rises 7 px per frame over the half of the screen
	 * it leaves from, split at x 240, and sinks 7 px over the other half; changData resets y on
	 * landing.
	 */
	public void chang_Y() {
		if (BallView.size == 1 && deads == 0 && strong == 0) {
			if (BallView.people_x <= 240) {
				BallView.people_y -= 7;
			} else {
				BallView.people_y += 7;

			}
		}
		if (BallView.size == 3 && deads == 0 && strong == 0) {
			if (BallView.people_x <= 240) {
				BallView.people_y += 7;
			} else {
				BallView.people_y -= 7;
			}
		}
	}

	// 画怪物，并移动左右来回走的怪物
	public void Paint_Monster(pack_fun obj) {
		// Draws each occupied slot, plus its bar at x 21, 38 px above, while append is set. Birds
		// animate with Bird or Birdr[b]. The two walker kinds animate by direction and are moved 3
		// px sideways here, turning when x passes 370 or drops below 50. Other objects are drawn
		// as stored.
		for (int i = 0; i < 3; i++) {
			int y = BallView.Monister_xy[i * 2 + 1];
			if (BallView.Monister[i] == ACT.npcs01_ACT) {
				y += 0;
			}
			if (append[i] == 1) {
				pack_fun.WriteAct(ACT.bar00_ACT, 21.0f, y - 38, pack_fun.ActLever01);
			}
			if (BallView.Monister[i] == ACT.fly00_ACT) {
				pack_fun.WriteAct(BallView.Bird[b], BallView.Monister_xy[i * 2],
						BallView.Monister_xy[i * 2 + 1], pack_fun.ActLever01);
			} else if (BallView.Monister[i] == ACT.fly01_ACT) {
				pack_fun.WriteAct(BallView.Birdr[b], BallView.Monister_xy[i * 2],
						BallView.Monister_xy[i * 2 + 1], pack_fun.ActLever01);
			} else if (BallView.Monister[i] != ACT.smallnpc00_ACT
					&& BallView.Monister[i] != ACT.npcs01_ACT) {
				if (BallView.Monister[i] == ACT.run09_ACT && BallView.slowerleft[i * 3] == 1) {
					BallView.Monister[i] = ACT.run09_ACT;
				}
				if (BallView.Monister[i] != -1) {
					pack_fun.WriteAct(BallView.Monister[i], BallView.Monister_xy[i * 2],
							BallView.Monister_xy[i * 2 + 1], pack_fun.ActLever01);
				}
			} else {
				// dd picks the facing. lan uses b / 3 plus 0 or 4, giving indexes 0..2 or 4..6;
				// bai uses b / 4 plus 0 or 2, giving 0..1 or 2..3.
				int dd;
				if (forwd[i] == 0) {
					dd = 0;
				} else {
					dd = 4;
				}
				if (BallView.Monister[i] == ACT.smallnpc00_ACT) {
					pack_fun.WriteAct(BallView.bai[b / 4 + dd / 2], BallView.Monister_xy[i * 2],
							BallView.Monister_xy[i * 2 + 1], pack_fun.ActLever01);
					spcs = BallView.bai[b / 4 + dd / 2];
				} else {
					spcs = BallView.lan[b / 3 + dd];
					pack_fun.WriteAct(BallView.lan[b / 3 + dd], BallView.Monister_xy[i * 2],
							BallView.Monister_xy[i * 2 + 1], pack_fun.ActLever01);
				}
				if (forwd[i] == 0) {
					BallView.Monister_xy[i * 2] -= 3;
				} else {
					BallView.Monister_xy[i * 2] += 3;
				}
				if (BallView.Monister_xy[i * 2] > 370) {
					forwd[i] = 0;
				}
				if (BallView.Monister_xy[i * 2] < 50) {
					forwd[i] = 1;
				}
			}
		}
	}

	/**
	 * Spawns at most one object per call, at the spawn points of appear's cycle, into the first
	 * empty slot whose bar has also gone. The kind is the next deck entry, and the deck is
	 * reshuffled first when its position is 0. Kinds 1 to 10 are static obstacles, 11 and 12
	 * birds, 14 and 15 walkers with a bar starting at y -60, 16 and 17 shields, and 18 to 21
	 * cannons that arm their bullet.
	 */
	public void appear_minister(){
		if(appear == 10 || appear == 40 || appear == 70 
				|| appear == 100){
			for (int i = 0; i < 3; i++) {
				if (BallView.Monister[i] == -1) {
					if (append[i] == 0) {
						int kind = 0;
						if (kindobjlen == 0)
							general();
						kind = kindobj[kindobjlen++];
						// Wraps after the last of the 21 entries, so the next call reshuffles.
						if (kindobjlen >= 21) {
							kindobjlen = 0;
						}
						//去除烟囱
						if (kind == 13) {
							kind = 14;
						}
						// x between 70 and 88 places an object on the left side and between 412
						// and 427 on the right; y 10 or 0 starts it at the top.
						switch (kind) {
						case 1:
							BallView.Monister[i] = ACT.katon00_ACT;
							BallView.Monister_xy[i*2] = 70;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 2:
							BallView.Monister[i] = ACT.katon02_ACT;
							BallView.Monister_xy[i*2] = 425;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 3:
							BallView.Monister[i] = ACT.katon04_ACT;
							BallView.Monister_xy[i*2] = 80;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 4:
							BallView.Monister[i] = ACT.katon06_ACT;
							BallView.Monister_xy[i*2] = 420;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 5:
							BallView.Monister[i] = ACT.katon08_ACT;
							BallView.Monister_xy[i*2] = 80;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 6:
							BallView.Monister[i] = ACT.katon01_ACT;
							BallView.Monister_xy[i*2] = 420;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 7:
							BallView.Monister[i] = ACT.katon03_ACT;
							BallView.Monister_xy[i*2] = 75;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 8:
							BallView.Monister[i] = ACT.katon05_ACT;
							BallView.Monister_xy[i*2] = 420;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 9:
							BallView.Monister[i] = ACT.katon07_ACT;
							BallView.Monister_xy[i*2] = 88;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 10:
							BallView.Monister[i] = ACT.katon09_ACT;
							BallView.Monister_xy[i*2] = 412;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 11:
							BallView.Monister[i] = ACT.fly00_ACT;
							BallView.Monister_xy[i*2] = 88;
							BallView.Monister_xy[i*2+1] = 10;
							if (onandoff0 == 0)
								pack_fun.playDRM(DRM.fly_ogg);
							break;
						case 12:
							BallView.Monister[i] = ACT.fly01_ACT;
							BallView.Monister_xy[i*2] = 412;
							BallView.Monister_xy[i*2+1] = 10;
							if (onandoff0 == 0)
								pack_fun.playDRM(DRM.fly_ogg);
							break;
						case 13:
							BallView.Monister[i] = ACT.bar00_ACT;
							BallView.Monister_xy[i*2] = 21;
							BallView.Monister_xy[i*2+1] = 10;
							break;
						case 14:
							BallView.Monister[i] = ACT.smallnpc00_ACT;
							BallView.Monister_xy[i*2] = 88;
							BallView.Monister_xy[i*2+1] = -60;
							append[i] = 1;
							break;
						case 15:
							BallView.Monister[i] = ACT.npcs01_ACT;
							BallView.Monister_xy[i*2] = 88;
							BallView.Monister_xy[i*2+1] = -60;
							append[i] = 1;
							if (onandoff0 == 0)
								pack_fun.playDRM(DRM.mice_ogg);
							break;
						case 16:
							BallView.Monister[i] = ACT.ball0B_ACT;
							BallView.Monister_xy[i*2] = 73;
							BallView.Monister_xy[i*2+1] = 0;
							break;
						case 17:
							BallView.Monister[i] = ACT.ball0B_ACT;
							BallView.Monister_xy[i*2] = 427;
							BallView.Monister_xy[i*2+1] = 0;
							break;						
						// Cannon: fireflags 1 arms it, and append_cannal picks the bullet
						// direction and frames firefun uses.
						case 18:
							BallView.Monister[i] = ACT.fireballet00_ACT;
							BallView.Monister_xy[i*2] = 88;
							BallView.Monister_xy[i*2+1] = 0;
							append_cannal[i] = 1;
							append_cannal_xy[i*2] = 90;
							append_cannal_xy[i*2+1] = 0;
							fireflags[i] = 1;
							break;
						case 19:
							BallView.Monister[i] = ACT.fireballet03_ACT;
							BallView.Monister_xy[i*2] = 418;
							BallView.Monister_xy[i*2+1] = 0;
							append_cannal[i] = 2;
							append_cannal_xy[i*2] = 420;
							append_cannal_xy[i*2+1] = 0;
							fireflags[i] = 1;
							break;
						case 20:
							BallView.Monister[i] = ACT.fireballet01_ACT;
							BallView.Monister_xy[i*2] = 88;
							BallView.Monister_xy[i*2+1] = 0;
							append_cannal[i] = 3;
							append_cannal_xy[i*2] = 90;
							append_cannal_xy[i*2+1] = 0;
							fireflags[i] = 1;
							break;
						case 21:
							BallView.Monister[i] = ACT.fireballet04_ACT;
							BallView.Monister_xy[i*2] = 418;
							BallView.Monister_xy[i*2+1] = 0;
							append_cannal[i] = 4;
							append_cannal_xy[i*2] = 420;
							append_cannal_xy[i*2+1] = 0;
							fireflags[i] = 1;
							break;
						}
						return;
					}

				}
			}
		}
	}
	
	/**
	 * Activates slot i's entry in BallView.slowerleft, copying the object's position, when a run09
	 * object is between y 100 and 130 and its entry is inactive.
	 */
	public void fireBoss(){
		for(int i=0;i<3;i++){
			if(BallView.Monister[i] == ACT.run09_ACT  && BallView.slowerleft[i * 3] == 0 && BallView.Monister_xy[i*2+1] > 100 && BallView.Monister_xy[i*2+1] < 130){
				BallView.slowerleft[i * 3] = 1;
				BallView.slowerleft[i*3+1] = BallView.Monister_xy[i*2];
				BallView.slowerleft[i*3+2] = BallView.Monister_xy[i*2+1];
			}
		}
	}
	// 打乱怪物种类的随机数组
	public void general(){
		// Swaps each of the 21 deck entries with the entry at index pack_fun.Random(20), so the
		// deck keeps the same kinds and counts.
		int temp = 0,j = 0;
		for(int i=0;i < 21;i++){
			temp = pack_fun.Random(20);
			j = kindobj[i];
			kindobj[i] = kindobj[temp];
			kindobj[temp] = j;
		}
	}
	/**
	 * Moves each active slowerleft projectile 10 px right and move_path px down, plus 5 more while
	 * scrolling. It deactivates the projectile past x 400 or y 800, then draws frame slower[b /
	 * 2].
	 */
	public void movingslower(pack_fun obj) {
		for (int i = 0; i < 3; i++) {
			if (BallView.slowerleft[i * 3] == 1) {
				BallView.slowerleft[i * 3 + 1] = BallView.slowerleft[i * 3 + 1] + 10;
				BallView.slowerleft[i * 3 + 2] = BallView.slowerleft[i * 3 + 2] + move_path;
				if (move_path != 0)
					BallView.slowerleft[i * 3 + 2] = BallView.slowerleft[i * 3 + 2] + 5;
				if (BallView.slowerleft[i * 3 + 1] > 400 || BallView.slowerleft[i * 3 + 2] > 800) {
					BallView.slowerleft[i * 3] = 0;
				}
				pack_fun.WriteAct(BallView.slower[b / 2], BallView.slowerleft[i * 3 + 1],BallView.slowerleft[i * 3 + 2], pack_fun.ActLever01);
			}
		}
	}

	/**
	 * Empties a slot once its object passes y 780 or leaves x 40..440. The bar flag has its own y
	 * test because moving keeps scrolling a slot with a bar after its walker is gone.
	 */
	public void disappear() {
		for (int j = 0; j < 3; j++) {
			if (BallView.Monister[j] != -1 && BallView.Monister_xy[j*2+1] > 780) {
				BallView.Monister[j] = -1;
			}
			if (BallView.Monister[j] != -1 && BallView.Monister_xy[j*2] > 440) {
				BallView.Monister[j] = -1;
			}
			if (BallView.Monister[j] != -1 && BallView.Monister_xy[j*2] < 40) {
				BallView.Monister[j] = -1;
			}
			if(BallView.Monister_xy[j*2+1] > 780 && append[j] == 1){
				append[j] = 0;
			}
		}
	}

	/**
	 * Scrolls every occupied slot, or slot still carrying a bar, down by move_path. Birds also
	 * move 7 px sideways and 6 px down, so at speed 10 fly00 moves 7 right and 16 down per frame.
	 * After a death the negative speed carries objects upward.
	 */
	public void moving() {
		for (int j = 0; j < 3; j++) {
			if (BallView.Monister[j] != -1 || (append[j] != 0)) {
				BallView.Monister_xy[j*2+1] = BallView.Monister_xy[j*2+1] + move_path;
			}
			if (BallView.Monister[j] == ACT.fly00_ACT) {
				BallView.Monister_xy[j*2] += 7;
				BallView.Monister_xy[j*2+1] += 6;
			}
			if (BallView.Monister[j] == ACT.fly01_ACT) {
				BallView.Monister_xy[j*2] -= 7;
				BallView.Monister_xy[j*2+1] += 6;
			}
		}
	}

}
