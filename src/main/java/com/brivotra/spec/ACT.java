/*
 * Static tables that link sprite ids to drawable sheets and to the Bitmaps loaded from them. ACT
 * ids 0x0 to 0xff each belong to one sheet, and SCR ids 0x100 to 0x10a each name a single whole
 * image. local_arry turns either kind of id into a slot of ArrysBitMap, which ACT_Init fills by
 * handing drawable resource ids to pack_fun.GetBitMap. ACTNAME, kind_int and mapdata are parallel
 * per-file tables sharing one index, while data holds ten numbers per ACT id. ArrysBitMap slots
 * stay null until ACT_Init has run, and all of this state is static, so every instance shares it.
 */
package com.brivotra.spec;

import android.graphics.Bitmap;

import com.brivotra.jumplt.R;
import com.brivotra.jungletac.pack_fun;

/**
 * SCR ids start at 0x100 so they sit right after the 256 ACT ids in local_arry, and one array then
 * serves both kinds. local_arry maps SCR 0x100 to 0x10a onto ArrysBitMap slots 38 to 48 (0x26 to
 * 0x30). For example, pause_SCR is 0x104, local_arry[260] is 42 (0x2a), and that is the slot
 * ACT_Init loads from R.drawable.pause.
 */
public class ACT {
    // ACT指针数
    public static int icon_SCR=0x100        //icon
                          ,bgone_SCR=0x101        //bgone
                          ,faces_SCR=0x102        //faces
                          ,first_SCR=0x103        //first
                          ,pause_SCR=0x104        //pause
                          ,bgtwo_SCR=0x105        //bgtwo
                          ,chooseface_SCR=0x106        //chooseface
                          ,bgtwoa_SCR=0x107        //bgtwoa
                          ,bgonea_SCR=0x108        //bgonea
                          ,firsta_SCR=0x109        //firsta
                          ,pausea_SCR=0x10a        //pausea
                          ;
    /**
     * ACT ids run from 0x0 to 0xff with no gaps. They are grouped by sheet in the order the
     * non-screen names appear in ACTNAME, and each group's size equals that sheet's mapdata value.
     * Because the id doubles as the index into local_arry and into data's records, resizing a
     * group shifts every later id, and all three tables must change together. For example, run
     * owns 16 ids (0x8b to 0x9a), mapdata for "run" is {16}, and local_arry[0x8b..0x9a] is 14, the
     * slot holding R.drawable.run.
     */
    public static int acction00_ACT=0x0        //角色行走
                          ,acction01_ACT=0x1        //飞镖
                          ,acction02_ACT=0x2        //枫Q
                          ,acction03_ACT=0x3        //枫W
                          ,acction04_ACT=0x4        //枫W
                          ,acction05_ACT=0x5        //枫E
                          ,acction06_ACT=0x6        //枫E
                          ,acction07_ACT=0x7        //枫R
                          ,ball00_ACT=0x8        //球弹
                          ,ball01_ACT=0x9        //球弹
                          ,ball02_ACT=0xa        //球弹
                          ,ball03_ACT=0xb        //球弹
                          ,ball04_ACT=0xc        //球弹
                          ,ball05_ACT=0xd        //球弹
                          ,ball06_ACT=0xe        //球弹
                          ,ball07_ACT=0xf        //球弹
                          ,ball08_ACT=0x10        //球弹
                          ,ball09_ACT=0x11        //球弹
                          ,ball0A_ACT=0x12        //球弹
                          ,ball0B_ACT=0x13        //球弹
                          ,ballet00_ACT=0x14        //球弹
                          ,ballet01_ACT=0x15        //球弹
                          ,ballet02_ACT=0x16        //球弹
                          ,ballet03_ACT=0x17        //球弹
                          ,ballet04_ACT=0x18        //球弹
                          ,ballet05_ACT=0x19        //球弹
                          ,ballet06_ACT=0x1a        //球弹
                          ,ballet07_ACT=0x1b        //球弹
                          ,ballet08_ACT=0x1c        //球弹
                          ,ballet09_ACT=0x1d        //球弹
                          ,ballet0A_ACT=0x1e        //球弹
                          ,ballet0B_ACT=0x1f        //球弹
                          ,ballet0C_ACT=0x20        //球弹
                          ,ballet0D_ACT=0x21        //球弹
                          ,blkbost00_ACT=0x22        //火球弹
                          ,blkbost01_ACT=0x23        //火球弹
                          ,blkbost02_ACT=0x24        //火球弹
                          ,blkbost03_ACT=0x25        //火球弹
                          ,blkbost04_ACT=0x26        //火球弹
                          ,blkbost05_ACT=0x27        //火球弹
                          ,blkbost06_ACT=0x28        //火球弹
                          ,blkbost07_ACT=0x29        //火球弹
                          ,blkbost08_ACT=0x2a        //火球弹
                          ,blkbost09_ACT=0x2b        //火球弹
                          ,button00_ACT=0x2c        //按钮
                          ,button01_ACT=0x2d        //按钮
                          ,button02_ACT=0x2e        //按钮
                          ,button03_ACT=0x2f        //按钮
                          ,destroy00_ACT=0x30        //生成物破碎
                          ,destroy01_ACT=0x31        //生成物破碎
                          ,destroy02_ACT=0x32        //生成物破碎
                          ,destroy03_ACT=0x33        //生成物破碎
                          ,destroy04_ACT=0x34        //生成物破碎
                          ,destroy05_ACT=0x35        //生成物破碎
                          ,destroy06_ACT=0x36        //生成物破碎
                          ,destroy07_ACT=0x37        //生成物破碎
                          ,destroy08_ACT=0x38        //生成物破碎
                          ,destroy09_ACT=0x39        //生成物破碎
                          ,effect00_ACT=0x3a        //效果
                          ,effect01_ACT=0x3b        //效果
                          ,effect02_ACT=0x3c        //效果
                          ,effect03_ACT=0x3d        //效果
                          ,effect04_ACT=0x3e        //效果
                          ,effect05_ACT=0x3f        //效果
                          ,effect06_ACT=0x40        //效果
                          ,effect07_ACT=0x41        //效果
                          ,effect08_ACT=0x42        //效果
                          ,effect09_ACT=0x43        //效果
                          ,fireballet00_ACT=0x44        //火球
                          ,fireballet01_ACT=0x45        //火球
                          ,fireballet02_ACT=0x46        //火球
                          ,fireballet03_ACT=0x47        //火球
                          ,fireballet04_ACT=0x48        //火球
                          ,fireballet05_ACT=0x49        //火球
                          ,fly00_ACT=0x4a        //飞行
                          ,fly01_ACT=0x4b        //飞行
                          ,fly02_ACT=0x4c        //飞行
                          ,fly03_ACT=0x4d        //飞行
                          ,fly04_ACT=0x4e        //飞行
                          ,fly05_ACT=0x4f        //飞行
                          ,fly06_ACT=0x50        //飞行
                          ,fly07_ACT=0x51        //飞行
                          ,fly08_ACT=0x52        //飞行
                          ,fly09_ACT=0x53        //飞行
                          ,fly0A_ACT=0x54        //飞行
                          ,fly0B_ACT=0x55        //飞行
                          ,grt00_ACT=0x56        //吞喧
                          ,grt01_ACT=0x57        //吞喧
                          ,grt02_ACT=0x58        //吞喧
                          ,grt03_ACT=0x59        //吞喧
                          ,grt04_ACT=0x5a        //吞喧
                          ,grt05_ACT=0x5b        //吞喧
                          ,grt06_ACT=0x5c        //吞喧
                          ,grt07_ACT=0x5d        //吞喧
                          ,grt08_ACT=0x5e        //吞喧
                          ,grt09_ACT=0x5f        //吞喧
                          ,grt0A_ACT=0x60        //吞喧
                          ,grt0B_ACT=0x61        //吞喧
                          ,katon00_ACT=0x62        //火
                          ,katon01_ACT=0x63        //火
                          ,katon02_ACT=0x64        //火
                          ,katon03_ACT=0x65        //火
                          ,katon04_ACT=0x66        //火
                          ,katon05_ACT=0x67        //火
                          ,katon06_ACT=0x68        //火
                          ,katon07_ACT=0x69        //火
                          ,katon08_ACT=0x6a        //火
                          ,katon09_ACT=0x6b        //火
                          ,mices00_ACT=0x6c        //鼠
                          ,mices01_ACT=0x6d        //鼠
                          ,mices02_ACT=0x6e        //鼠
                          ,mices03_ACT=0x6f        //鼠
                          ,mices04_ACT=0x70        //鼠
                          ,mices05_ACT=0x71        //鼠
                          ,mices06_ACT=0x72        //鼠
                          ,mices07_ACT=0x73        //鼠
                          ,mices08_ACT=0x74        //鼠
                          ,mices09_ACT=0x75        //鼠
                          ,npc00_ACT=0x76        //NPC-WIND
                          ,npc01_ACT=0x77        //NPC-SACHIO
                          ,npc02_ACT=0x78        //NPC-KIMIMARO
                          ,npc03_ACT=0x79        //NPC-JIRAIYA
                          ,npc04_ACT=0x7a        //NPC-OROCHIMARU
                          ,npc05_ACT=0x7b        //NPC-CHIYO
                          ,npc06_ACT=0x7c        //NPC-KANKURO
                          ,npc07_ACT=0x7d        //NPC-UCHIHA
                          ,npc08_ACT=0x7e        //NPC-KAKASHI
                          ,npcs00_ACT=0x7f        //小NPC-WIND
                          ,npcs01_ACT=0x80        //小NPC-SACHIO
                          ,npcs02_ACT=0x81        //小NPC-KIMIMARO
                          ,npcs03_ACT=0x82        //小NPC-JIRAIYA
                          ,npcs04_ACT=0x83        //小NPC-OROCHIMARU
                          ,npcs05_ACT=0x84        //小NPC-CHIYO
                          ,npcs06_ACT=0x85        //小NPC-KANKURO
                          ,npcs07_ACT=0x86        //小NPC-UCHIHA
                          ,npcs08_ACT=0x87        //小NPC-KAKASHI
                          ,npcs09_ACT=0x88        //小NPC-MIXING
                          ,npcs0A_ACT=0x89        //小NPC-CHIKUSHOU
                          ,npcs0B_ACT=0x8a        //小NPC-WINDKNIFE
                          ,run00_ACT=0x8b        //wind-OK*0.GUJIA1
                          ,run01_ACT=0x8c        //wind-OK*0.GUJIA2
                          ,run02_ACT=0x8d        //wind-OK*0.GUJIA3
                          ,run03_ACT=0x8e        //wind-OK*0.GUJIA4
                          ,run04_ACT=0x8f        //wind-OK*0.GUJIA5
                          ,run05_ACT=0x90        //wind-OK*0.GUJIA6
                          ,run06_ACT=0x91        //wind-OK*0.GUJIA7
                          ,run07_ACT=0x92        //wind-OK*0.GUJIA7
                          ,run08_ACT=0x93        //wind-OK*0.GUJIA8
                          ,run09_ACT=0x94        //wind-OK*0.GUJIA9
                          ,run0A_ACT=0x95        //wind-OK*0.GUJIA10
                          ,run0B_ACT=0x96        //wind-OK*0.GUJIA11
                          ,run0C_ACT=0x97        //wind-OK*0.GUJIA12
                          ,run0D_ACT=0x98        //wind-OK*0.GUJIA13
                          ,run0E_ACT=0x99        //wind-OK*0.GUJIA14
                          ,run0F_ACT=0x9a        //wind-OK*0.GUJIA14
                          ,shaoba00_ACT=0x9b        //火球弹
                          ,shaoba01_ACT=0x9c        //火球弹
                          ,shaoba02_ACT=0x9d        //火球弹
                          ,shaoba03_ACT=0x9e        //火球弹
                          ,shibai00_ACT=0x9f        //失败
                          ,shibai01_ACT=0xa0        //失败
                          ,shibai02_ACT=0xa1        //失败
                          ,shibai03_ACT=0xa2        //失败
                          ,shibai04_ACT=0xa3        //失败
                          ,shibai05_ACT=0xa4        //失败
                          ,shibai06_ACT=0xa5        //失败
                          ,shibai07_ACT=0xa6        //失败
                          ,shibai08_ACT=0xa7        //失败
                          ,shibai09_ACT=0xa8        //失败
                          ,shibai0A_ACT=0xa9        //失败
                          ,shibai0B_ACT=0xaa        //失败
                          ,shibai0C_ACT=0xab        //失败
                          ,shibai0D_ACT=0xac        //失败
                          ,shibai0E_ACT=0xad        //失败
                          ,shibai0F_ACT=0xae        //失败
                          ,shibai10_ACT=0xaf        //失败
                          ,shibai11_ACT=0xb0        //失败
                          ,smallnpc00_ACT=0xb1        //小行人1
                          ,smallnpc01_ACT=0xb2        //小行人2
                          ,smallnpc02_ACT=0xb3        //小行人3
                          ,smallnpc03_ACT=0xb4        //小行人4
                          ,smallnpc04_ACT=0xb5        //小行人5
                          ,smallnpc05_ACT=0xb6        //小行人6
                          ,smallnpc06_ACT=0xb7        //小行人7
                          ,smallnpc07_ACT=0xb8        //小行人8
                          ,tail00_ACT=0xb9        //飞镖
                          ,tail01_ACT=0xba        //飞镖
                          ,tail02_ACT=0xbb        //飞镖
                          ,tail03_ACT=0xbc        //飞镖
                          ,tail04_ACT=0xbd        //飞镖
                          ,tail05_ACT=0xbe        //飞镖
                          ,tail06_ACT=0xbf        //飞镖
                          ,words00_ACT=0xc0        //字
                          ,words01_ACT=0xc1        //字
                          ,words02_ACT=0xc2        //字
                          ,words03_ACT=0xc3        //字
                          ,words04_ACT=0xc4        //字
                          ,words05_ACT=0xc5        //字
                          ,words06_ACT=0xc6        //字
                          ,words07_ACT=0xc7        //字
                          ,words08_ACT=0xc8        //字
                          ,words09_ACT=0xc9        //字
                          ,words0A_ACT=0xca        //字
                          ,menu00_ACT=0xcb        //MENU
                          ,menu01_ACT=0xcc        //MENU
                          ,menu02_ACT=0xcd        //MENU
                          ,menu03_ACT=0xce        //MENU
                          ,menu04_ACT=0xcf        //MENU
                          ,menu05_ACT=0xd0        //MENU
                          ,menu06_ACT=0xd1        //MENU
                          ,menu07_ACT=0xd2        //MENU
                          ,actnum00_ACT=0xd3        //allnumber
                          ,actnum01_ACT=0xd4        //allnumber
                          ,actnum02_ACT=0xd5        //allnumber
                          ,actnum03_ACT=0xd6        //allnumber
                          ,actnum04_ACT=0xd7        //allnumber
                          ,actnum05_ACT=0xd8        //allnumber
                          ,actnum06_ACT=0xd9        //allnumber
                          ,actnum07_ACT=0xda        //allnumber
                          ,actnum08_ACT=0xdb        //allnumber
                          ,actnum09_ACT=0xdc        //allnumber
                          ,chosebutton00_ACT=0xdd        //选择按钮
                          ,chosebutton01_ACT=0xde        //选择按钮
                          ,chosebutton02_ACT=0xdf        //选择按钮
                          ,chosebutton03_ACT=0xe0        //选择按钮
                          ,chosebutton04_ACT=0xe1        //选择按钮
                          ,chosebutton05_ACT=0xe2        //选择按钮
                          ,chosebutton06_ACT=0xe3        //选择按钮
                          ,chosebutton07_ACT=0xe4        //选择按钮
                          ,chosebutton08_ACT=0xe5        //选择按钮
                          ,chooseword00_ACT=0xe6        //选择文字
                          ,chooseword01_ACT=0xe7        //选择文字
                          ,chooseword02_ACT=0xe8        //选择文字
                          ,chooseword03_ACT=0xe9        //选择文字
                          ,chooseword04_ACT=0xea        //选择文字
                          ,chooseword05_ACT=0xeb        //选择文字
                          ,chooseword06_ACT=0xec        //选择文字
                          ,chooseword07_ACT=0xed        //选择文字
                          ,chooseword08_ACT=0xee        //选择文字
                          ,bar00_ACT=0xef        //bar
                          ,buttons00_ACT=0xf0        //键1
                          ,buttons01_ACT=0xf1        //键2
                          ,buttons02_ACT=0xf2        //键3
                          ,buttons03_ACT=0xf3        //键4
                          ,buttons04_ACT=0xf4        //键5
                          ,buttons05_ACT=0xf5        //键6
                          ,buttons06_ACT=0xf6        //键7
                          ,buttons07_ACT=0xf7        //键8
                          ,bird00_ACT=0xf8        //鸟
                          ,bird01_ACT=0xf9        //鸟
                          ,bird02_ACT=0xfa        //鸟
                          ,bird03_ACT=0xfb        //鸟
                          ,bird04_ACT=0xfc        //鸟
                          ,bird05_ACT=0xfd        //鸟
                          ,small00_ACT=0xfe        //树
                          ,small01_ACT=0xff        //树
                          ;
    /**
     * Holds the file names, indexed the same way as kind_int and mapdata; its 39 entries equal
     * filenum (0x27). This index is not the ArrysBitMap slot. Index 1, "acction", pairs with
     * kind_int[1] = R.drawable.acction and mapdata[1] = {8}, but its Bitmap sits in slot 0. Screen
     * names such as "icon" at index 0 end up in slots 0x26 and up.
     */
    public static String[] ACTNAME = 
{
"icon"
,"acction"
,"ball"
,"ballet"
,"bgone"
,"blkbost"
,"button"
,"destroy"
,"effect"
,"faces"
,"fireballet"
,"first"
,"fly"
,"grt"
,"katon"
,"mices"
,"npc"
,"npcs"
,"run"
,"shaoba"
,"shibai"
,"smallnpc"
,"tail"
,"words"
,"menu"
,"pause"
,"actnum"
,"bgtwo"
,"chooseface"
,"chosebutton"
,"chooseword"
,"bar"
,"bgtwoa"
,"bgonea"
,"firsta"
,"pausea"
,"buttons"
,"bird"
,"small"
};

    // ACT文件信息
    public static final int filenum=0x27;        //文件个数

    // ACT block表: ACT/SCR编号 -> ArrysBitMap下标
    public static int[] local_arry={
0,0,0,0,0,0,0,0
,1,1,1,1,1,1,1,1,1,1,1,1
,2,2,2,2,2,2,2,2,2,2,2,2,2,2
,3,3,3,3,3,3,3,3,3,3
,4,4,4,4
,5,5,5,5,5,5,5,5,5,5
,6,6,6,6,6,6,6,6,6,6
,7,7,7,7,7,7
,8,8,8,8,8,8,8,8,8,8,8,8
,9,9,9,9,9,9,9,9,9,9,9,9
,10,10,10,10,10,10,10,10,10,10
,11,11,11,11,11,11,11,11,11,11
,12,12,12,12,12,12,12,12,12
,13,13,13,13,13,13,13,13,13,13,13,13
,14,14,14,14,14,14,14,14,14,14,14,14,14,14,14,14
,15,15,15,15
,16,16,16,16,16,16,16,16,16,16,16,16,16,16,16,16,16,16
,17,17,17,17,17,17,17,17
,18,18,18,18,18,18,18
,19,19,19,19,19,19,19,19,19,19,19
,20,20,20,20,20,20,20,20
,21,21,21,21,21,21,21,21,21,21
,22,22,22,22,22,22,22,22,22
,23,23,23,23,23,23,23,23,23
,24
,25,25,25,25,25,25,25,25
,26,26,26,26,26,26
,27,27
,38,39,40,41,42,43,44,45,46,47,48
};
    /**
     * Values come in records of ten, and the records follow ACT id order. The eight acction
     * records fill data[0..79], the twelve ball records follow, then fourteen ballet records, so
     * the record for id n starts at data[n*10]; ball00 (0x8) starts at data[80]. The block closes
     * with two records, matching small00 and small01. Within a block the first four numbers step
     * in fixed strides. The acction records go 14,14,144,97, then 14,110,144,193 (second and
     * fourth +96), then 158,14,288,97 (first and third +144).
     */
    public static int[] data={
14,14,144,97,43,66,16,67,16,114, 14,110,144,193,43,66,16,67,16,114, 158,14,288,97,43,66,16,67,16,114, 158,110,288,193,43,66,16,67,16,114, 
302,14,432,97,43,66,16,67,16,114, 302,110,432,193,43,66,16,67,16,114, 446,14,576,97,43,66,16,67,16,114, 446,110,576,193,43,66,16,67,16,114, 
14,14,152,145,70,70,16,115,16,122, 14,158,152,289,70,70,16,115,16,122, 14,302,120,417,60,54,16,99,16,90, 14,430,120,545,60,54,16,99,16,90, 
134,302,240,417,60,54,16,99,16,90, 134,430,240,545,60,54,16,99,16,90, 166,14,304,145,70,70,16,115,16,122, 166,158,304,289,70,70,16,115,16,122, 
254,302,360,417,60,54,16,99,16,90, 254,430,360,545,60,54,16,99,16,90, 318,14,456,145,70,70,16,115,16,122, 326,190,408,273,42,43,22,40,24,37, 
14,14,88,89,38,38,16,59,16,58, 14,102,88,177,38,38,16,59,16,58, 14,190,88,265,38,38,16,59,16,58, 14,278,88,353,38,38,16,59,16,58, 
102,14,176,89,38,38,16,59,16,58, 102,102,176,177,38,38,16,59,16,58, 102,190,176,265,38,38,16,59,16,58, 102,278,176,353,38,38,16,59,16,58, 
190,14,264,89,38,38,16,59,16,58, 190,102,264,177,38,38,16,59,16,58, 190,190,264,265,38,38,16,59,16,58, 190,278,264,353,38,38,16,59,16,58, 
278,14,352,89,38,38,16,59,16,58, 278,190,352,265,38,38,16,59,16,58, 14,14,312,241,113,149,16,211,16,282, 14,254,312,481,113,149,16,211,16,282, 
14,494,312,721,86,149,47,148,16,282, 14,734,312,961,15,6,15,183,16,282, 326,14,624,241,113,149,16,211,16,282, 326,254,624,481,113,149,16,211,16,282, 
326,494,624,721,113,42,16,211,16,282, 638,14,936,241,113,149,16,211,16,282, 638,254,936,481,112,98,16,211,16,282, 638,494,936,721,27,98,13,182,16,282, 
14,14,144,97,41,69,19,48,15,104, 14,110,144,193,41,69,17,52,10,114, 14,206,144,289,41,69,19,48,15,104, 14,302,144,385,41,69,17,50,10,114, 
14,14,376,385,185,181,16,355,16,346, 14,398,376,769,185,181,16,355,16,346, 390,14,752,385,185,181,16,355,16,346, 390,398,752,769,185,181,16,355,16,346, 
766,14,1128,385,185,181,16,355,16,346, 766,398,1128,769,185,181,16,355,16,346, 1142,14,1504,385,185,181,16,355,16,346, 1142,398,1504,769,185,181,91,55,16,346, 
1518,14,1880,385,185,181,16,355,16,346, 1518,398,1880,769,185,18,67,212,223,8, 14,14,264,265,125,125,16,235,16,234, 14,278,264,529,125,125,16,235,16,234, 
278,14,528,265,125,125,16,235,16,234, 278,278,528,529,88,125,16,235,16,234, 542,14,792,265,125,125,16,235,16,234, 542,278,792,529,125,125,16,235,16,234, 
806,14,1056,265,125,125,16,235,16,234, 806,278,1056,529,88,125,88,87,16,234, 1070,14,1320,265,125,125,16,235,16,234, 1070,278,1320,529,88,34,88,87,171,25, 
14,14,144,137,64,68,16,107,16,114, 14,150,144,273,64,68,16,107,16,114, 14,286,144,409,64,68,16,107,16,114, 174,14,304,137,64,68,16,107,16,114, 
174,150,304,273,64,68,16,107,16,114, 174,286,304,409,64,68,16,107,16,114, 14,14,112,81,34,55,14,38,15,70, 14,94,112,161,34,55,14,38,15,70, 
126,14,224,81,34,55,14,35,13,76, 126,94,224,161,34,55,14,36,11,76, 238,14,336,81,34,55,11,40,26,60, 238,94,336,161,34,55,11,40,15,61, 
350,14,448,81,34,55,12,42,26,56, 350,94,448,161,34,55,12,43,19,55, 462,14,560,81,34,55,19,35,25,60, 462,94,560,161,34,55,19,35,14,60, 
574,14,672,81,34,55,20,35,15,74, 574,94,672,161,34,55,20,35,10,74, 14,14,168,241,110,63,16,211,16,138, 14,254,168,481,110,63,16,211,16,138, 
182,14,336,241,110,63,16,211,16,138, 182,254,336,481,110,63,16,211,16,138, 350,14,504,241,110,63,16,211,16,138, 350,254,504,481,110,63,16,211,16,138, 
518,14,672,241,110,63,16,211,16,138, 518,254,672,481,110,63,16,211,16,138, 686,14,840,241,110,63,16,211,16,138, 686,254,840,481,110,63,16,211,16,138, 
854,14,1008,241,110,63,16,211,16,138, 854,254,1008,481,110,63,16,211,16,138, 14,14,136,113,42,62,26,24,34,48, 14,126,136,225,50,70,30,42,18,89, 
150,14,272,113,42,61,26,24,42,49, 150,126,272,225,50,62,34,37,34,56, 286,14,408,113,50,62,13,65,26,81, 286,126,408,225,50,58,37,30,34,61, 
422,14,544,113,50,70,13,69,26,81, 422,126,544,225,54,58,34,32,18,14, 558,14,680,113,50,53,26,44,18,81, 558,126,680,225,54,66,34,32,70,19, 
14,14,368,385,185,177,16,355,16,338, 14,398,368,769,185,177,16,355,16,338, 382,14,736,385,185,177,16,355,16,338, 382,398,736,769,185,177,16,355,16,338, 
750,14,1104,385,185,177,16,355,16,338, 750,398,1104,769,185,177,16,355,16,338, 1118,14,1472,385,185,177,16,355,16,338, 1118,398,1472,769,185,177,16,355,16,338, 
1486,14,1840,385,185,177,16,355,16,338, 1486,398,1840,769,185,177,16,355,16,338, 6,6,164,161,137,53,16,78,50,7, 
6,166,164,321,78,86,18,124,26,113, 6,326,164,481,77,61,16,139,96,3, 170,6,328,161,137,53,16,139,50,7, 
170,166,328,321,77,71,16,24,16,142, 334,6,492,161,77,79,16,139,16,142, 334,166,492,321,74,79,16,139,16,142, 
498,6,656,161,77,79,16,139,16,142, 498,166,656,321,76,79,16,139,16,142, 15,15,119,96,40,52,16,65,16,88, 
15,111,119,192,40,52,16,65,16,88, 127,15,231,96,40,52,16,65,16,27, 127,111,231,192,40,52,16,65,16,46, 
239,15,343,96,40,52,16,65,16,88, 239,111,343,192,40,52,16,65,16,88, 351,15,455,96,40,52,16,65,16,88, 
351,111,455,192,40,52,16,65,16,88, 463,15,567,96,40,52,16,65,16,88, 463,111,567,192,40,52,16,65,16,88, 
575,15,679,96,40,52,16,65,16,88, 575,111,679,192,40,52,16,65,16,88, 14,14,88,97,50,42,18,49,18,41, 
14,110,88,193,50,42,22,45,14,45, 102,14,176,97,50,42,16,67,16,58, 102,110,176,193,50,42,16,67,16,58, 
190,14,264,97,50,42,16,67,44,7, 190,110,264,193,50,42,16,67,24,7, 278,14,352,97,50,42,16,67,37,5, 
278,110,352,193,50,42,16,67,23,5, 366,14,440,97,50,42,16,67,41,11, 366,110,440,193,50,42,16,67,23,11, 
454,14,528,97,50,42,16,67,44,8, 454,110,528,193,50,42,16,67,23,8, 542,14,616,97,50,42,16,67,46,6, 
542,110,616,193,50,42,16,67,23,6, 630,14,704,97,50,42,16,67,48,5, 630,110,704,193,50,42,16,67,22,5, 
14,14,128,137,50,73,11,104,15,7, 14,150,128,273,53,42,50,4,68,3, 142,14,256,137,50,73,11,104,16,93, 
142,150,256,273,54,42,50,4,68,3, 14,14,104,105,58,50,16,75,16,74, 14,118,104,209,58,50,16,75,16,74, 
118,14,208,105,58,50,16,75,16,74, 118,118,208,209,58,50,16,75,16,74, 222,14,312,105,58,50,16,75,16,74, 
222,118,312,209,58,50,16,75,16,74, 326,14,416,105,58,50,16,75,16,74, 326,118,416,209,58,50,16,75,16,74, 
430,14,520,105,58,50,16,75,16,74, 430,118,520,209,58,50,16,75,16,74, 534,14,624,105,58,50,16,75,16,74, 
534,118,624,209,58,50,16,75,16,74, 638,14,728,105,58,50,16,75,16,74, 638,118,728,209,58,50,16,75,16,74, 
742,14,832,105,58,50,16,75,16,74, 742,118,832,209,58,50,16,75,16,74, 846,14,936,105,58,50,16,75,16,74, 
846,118,936,209,58,50,16,75,16,74, 14,14,96,97,38,44,12,60,15,54, 14,110,96,177,18,42,14,40,16,52, 
110,14,192,97,38,44,12,59,15,54, 110,110,192,177,18,42,14,41,15,53, 206,14,288,97,38,44,12,60,15,54, 
206,110,288,177,18,42,14,40,16,52, 302,14,384,97,38,44,12,57,15,54, 302,110,384,177,18,42,14,41,16,52, 
14,14,64,145,60,26,16,115,16,34, 78,14,128,145,60,26,16,115,16,34, 142,14,192,145,60,26,16,115,16,34, 
206,14,256,145,60,26,16,115,16,34, 270,14,320,145,60,26,16,115,16,34, 334,14,384,145,60,26,16,115,16,34, 
398,14,448,145,60,26,16,115,16,34, 22,22,128,129,53,53,16,91,16,90, 22,150,128,257,53,53,16,91,16,90, 150,22,256,129,53,53,16,91,16,90, 
150,150,256,257,53,53,16,91,16,90, 278,22,384,129,53,53,16,91,16,90, 278,150,384,257,53,53,16,91,16,90, 
406,22,512,129,53,53,16,91,16,90, 406,150,640,257,51,127,16,91,16,218, 534,22,640,129,53,53,16,91,16,90, 
662,22,768,129,53,53,16,91,16,90, 790,22,896,129,53,53,16,91,16,90, 22,22,528,433,205,253,16,395,16,490, 
22,454,528,865,205,253,16,395,16,490, 542,22,1048,433,205,253,16,395,16,490, 542,454,1048,865,205,253,16,395,16,490, 
1062,22,1568,433,205,253,16,395,16,490, 1062,454,1568,865,205,253,16,395,16,490, 1590,22,2096,433,205,253,16,395,16,490, 1590,454,2096,865,205,253,16,395,16,490, 
22,22,128,129,53,53,16,91,16,90, 22,150,128,257,53,53,16,91,16,90, 150,22,256,129,53,53,16,91,16,90, 150,150,256,257,53,53,16,91,16,90, 
278,22,384,129,53,53,16,91,16,90, 278,150,384,257,53,53,16,91,16,90, 406,22,512,129,53,53,16,91,16,90, 
534,22,640,129,53,53,16,91,16,90, 662,22,768,129,53,53,16,91,16,90, 790,22,896,129,53,53,16,91,16,90, 
22,22,296,169,77,139,22,111,19,241, 22,190,296,337,77,139,16,131,12,241, 22,358,296,505,77,139,22,111,19,241, 
22,526,296,673,77,139,22,111,19,241, 22,694,296,841,77,139,16,131,16,258, 318,22,640,169,75,163,16,131,6,299, 
318,190,640,337,75,163,16,131,6,299, 318,358,640,505,75,163,16,131,6,299, 318,526,592,673,77,139,22,111,19,241, 
22,22,376,145,61,177,21,93,17,9, 22,158,152,281,59,69,16,107,16,114, 22,294,152,417,59,69,18,14,20,97, 
22,430,152,553,59,69,20,14,33,71, 23,575,303,672,48,140,16,81,16,264, 23,687,272,777,45,124,16,74,16,233, 
166,158,296,281,59,69,16,107,16,114, 166,294,296,417,59,69,16,107,25,11, 166,430,296,553,59,69,16,107,24,12, 
6,6,472,209,2,3,2,40,3,463, 22,22,288,169,26,133,26,97,16,250, 22,190,288,337,27,133,27,97,16,250, 
23,359,111,448,39,54,39,20,38,20, 127,359,215,448,44,44,39,20,38,20, 231,359,327,448,44,59,39,20,43,20, 310,22,576,169,73,133,16,131,16,250, 
310,190,576,337,73,133,16,131,16,250, 342,358,440,449,45,49,20,61,24,61, 14,14,296,153,70,157,16,123,16,266, 14,166,296,305,70,157,16,123,16,266, 
310,14,592,153,70,157,16,123,16,266, 310,166,592,305,70,157,16,123,16,266, 606,14,888,153,70,157,16,123,16,266, 606,166,888,305,70,157,16,123,16,266, 
14,14,72,81,33,29,16,51,16,42, 86,14,160,81,33,37,16,51,16,58
};
    /**
     * Has one single-element row per file in ACTNAME order, giving how many ACT ids that sheet
     * owns. The 11 screen files (icon, bgone, faces, first, pause, bgtwo, chooseface, bgtwoa,
     * bgonea, firsta, pausea) hold 0. The nonzero rows add up to 256, the full ACT id range. For
     * example, row 18 is "run" with {16}, and row 31 is "bar" with {1}, matching bar00_ACT as its
     * only id.
     */
    public static int[][] mapdata=
{
{0},
{8},
{12},
{14},
{0},
{10},
{4},
{10},
{10},
{0},
{6},
{0},
{12},
{12},
{10},
{10},
{9},
{12},
{16},
{4},
{18},
{8},
{7},
{11},
{8},
{0},
{10},
{0},
{0},
{9},
{9},
{1},
{0},
{0},
{0},
{0},
{8},
{6},
{2}
};

    // ACT表
    public static Bitmap[] ArrysBitMap=new Bitmap[300];
    /**
     * Holds drawable resource ids in ACTNAME order, so kind_int[i] is the resource named
     * ACTNAME[i]. ACT_Init does not read this array; it names every resource itself, so a new
     * sheet must appear both here and in ACT_Init, and its slot must agree with local_arry.
     */
    public static  int[] kind_int={
R.drawable.icon
,R.drawable.acction
,R.drawable.ball
,R.drawable.ballet
,R.drawable.bgone
,R.drawable.blkbost
,R.drawable.button
,R.drawable.destroy
,R.drawable.effect
,R.drawable.faces
,R.drawable.fireballet
,R.drawable.first
,R.drawable.fly
,R.drawable.grt
,R.drawable.katon
,R.drawable.mices
,R.drawable.npc
,R.drawable.npcs
,R.drawable.run
,R.drawable.shaoba
,R.drawable.shibai
,R.drawable.smallnpc
,R.drawable.tail
,R.drawable.words
,R.drawable.menu
,R.drawable.pause
,R.drawable.actnum
,R.drawable.bgtwo
,R.drawable.chooseface
,R.drawable.chosebutton
,R.drawable.chooseword
,R.drawable.bar
,R.drawable.bgtwoa
,R.drawable.bgonea
,R.drawable.firsta
,R.drawable.pausea
,R.drawable.buttons
,R.drawable.bird
,R.drawable.small
};

/**
 * Loads each sheet with pack_fun.GetBitMap, 39 calls in all, and stores the result in the slot
 * that local_arry gives for that sheet's ids. It is an instance method, but it writes only the
 * static ArrysBitMap, so a call on any instance replaces the shared references. Slots 0x1c to 0x25
 * and those above 0x30 get no value here and remain null. Any read of ArrysBitMap through
 * local_arry before this runs yields null.
 */
public void ACT_Init()
{
    // Slot 0 serves the eight acction ids 0x0 to 0x7, since local_arry gives 0 for each of them.
    ArrysBitMap[0x0]=pack_fun.GetBitMap(R.drawable.acction);
    // Slot 1 serves the twelve ball ids 0x8 to 0x13.
    ArrysBitMap[0x1]=pack_fun.GetBitMap(R.drawable.ball);
    // Slot 2 serves the fourteen ballet ids 0x14 to 0x21.
    ArrysBitMap[0x2]=pack_fun.GetBitMap(R.drawable.ballet);
    // Slot 3 serves the ten blkbost ids 0x22 to 0x2b.
    ArrysBitMap[0x3]=pack_fun.GetBitMap(R.drawable.blkbost);
    // Slot 4 serves the four button ids 0x2c to 0x2f.
    ArrysBitMap[0x4]=pack_fun.GetBitMap(R.drawable.button);
    // Slot 5 serves the ten destroy ids 0x30 to 0x39.
    ArrysBitMap[0x5]=pack_fun.GetBitMap(R.drawable.destroy);
    // Slot 6 serves the ten effect ids 0x3a to 0x43.
    ArrysBitMap[0x6]=pack_fun.GetBitMap(R.drawable.effect);
    // Slot 7 serves the six fireballet ids 0x44 to 0x49.
    ArrysBitMap[0x7]=pack_fun.GetBitMap(R.drawable.fireballet);
    // Slot 8 serves the twelve fly ids 0x4a to 0x55.
    ArrysBitMap[0x8]=pack_fun.GetBitMap(R.drawable.fly);
    // Slot 9 serves the twelve grt ids 0x56 to 0x61.
    ArrysBitMap[0x9]=pack_fun.GetBitMap(R.drawable.grt);
    // Slot 10 serves the ten katon ids 0x62 to 0x6b.
    ArrysBitMap[0xa]=pack_fun.GetBitMap(R.drawable.katon);
    // Slot 11 serves the ten mices ids 0x6c to 0x75.
    ArrysBitMap[0xb]=pack_fun.GetBitMap(R.drawable.mices);
    // Slot 12 serves the nine npc ids 0x76 to 0x7e.
    ArrysBitMap[0xc]=pack_fun.GetBitMap(R.drawable.npc);
    // Slot 13 serves the twelve npcs ids 0x7f to 0x8a.
    ArrysBitMap[0xd]=pack_fun.GetBitMap(R.drawable.npcs);
    // Slot 14 serves the sixteen run ids 0x8b to 0x9a, the largest group after shibai.
    ArrysBitMap[0xe]=pack_fun.GetBitMap(R.drawable.run);
    // Slot 15 serves the four shaoba ids 0x9b to 0x9e.
    ArrysBitMap[0xf]=pack_fun.GetBitMap(R.drawable.shaoba);
    // Slot 16 serves the eighteen shibai ids 0x9f to 0xb0, the largest group in the table.
    ArrysBitMap[0x10]=pack_fun.GetBitMap(R.drawable.shibai);
    // Slot 17 serves the eight smallnpc ids 0xb1 to 0xb8.
    ArrysBitMap[0x11]=pack_fun.GetBitMap(R.drawable.smallnpc);
    // Slot 18 serves the seven tail ids 0xb9 to 0xbf.
    ArrysBitMap[0x12]=pack_fun.GetBitMap(R.drawable.tail);
    // Slot 19 serves the eleven words ids 0xc0 to 0xca.
    ArrysBitMap[0x13]=pack_fun.GetBitMap(R.drawable.words);
    // Slot 20 serves the eight menu ids 0xcb to 0xd2.
    ArrysBitMap[0x14]=pack_fun.GetBitMap(R.drawable.menu);
    // Slot 21 serves the ten actnum ids 0xd3 to 0xdc.
    ArrysBitMap[0x15]=pack_fun.GetBitMap(R.drawable.actnum);
    // Slot 22 serves the nine chosebutton ids 0xdd to 0xe5.
    ArrysBitMap[0x16]=pack_fun.GetBitMap(R.drawable.chosebutton);
    // Slot 23 serves the nine chooseword ids 0xe6 to 0xee.
    ArrysBitMap[0x17]=pack_fun.GetBitMap(R.drawable.chooseword);
    // Slot 24 serves only bar00_ACT (0xef), the one sheet with a single id.
    ArrysBitMap[0x18]=pack_fun.GetBitMap(R.drawable.bar);
    // Slot 25 serves the eight buttons ids 0xf0 to 0xf7.
    ArrysBitMap[0x19]=pack_fun.GetBitMap(R.drawable.buttons);
    // Slot 26 serves the six bird ids 0xf8 to 0xfd.
    ArrysBitMap[0x1a]=pack_fun.GetBitMap(R.drawable.bird);
    // Slot 27 serves small00 and small01 (0xfe, 0xff), which closes the ACT range at 27.
    ArrysBitMap[0x1b]=pack_fun.GetBitMap(R.drawable.small);

    // Screen images start at slot 38 (0x26), because local_arry[256], the entry for icon_SCR
    // 0x100, is 38.
    ArrysBitMap[0x26]=pack_fun.GetBitMap(R.drawable.icon);
    // bgone_SCR 0x101 maps through local_arry[257] = 39 to this slot.
    ArrysBitMap[0x27]=pack_fun.GetBitMap(R.drawable.bgone);
    // faces_SCR 0x102 maps through local_arry[258] = 40 to this slot.
    ArrysBitMap[0x28]=pack_fun.GetBitMap(R.drawable.faces);
    // first_SCR 0x103 maps through local_arry[259] = 41 to this slot.
    ArrysBitMap[0x29]=pack_fun.GetBitMap(R.drawable.first);
    // pause_SCR 0x104 maps through local_arry[260] = 42 to this slot.
    ArrysBitMap[0x2a]=pack_fun.GetBitMap(R.drawable.pause);
    // bgtwo_SCR 0x105 maps through local_arry[261] = 43 to this slot.
    ArrysBitMap[0x2b]=pack_fun.GetBitMap(R.drawable.bgtwo);
    // chooseface_SCR 0x106 maps through local_arry[262] = 44 to this slot.
    ArrysBitMap[0x2c]=pack_fun.GetBitMap(R.drawable.chooseface);
    // bgtwoa_SCR 0x107 maps through local_arry[263] = 45 to this slot.
    ArrysBitMap[0x2d]=pack_fun.GetBitMap(R.drawable.bgtwoa);
    // bgonea_SCR 0x108 maps through local_arry[264] = 46 to this slot.
    ArrysBitMap[0x2e]=pack_fun.GetBitMap(R.drawable.bgonea);
    // firsta_SCR 0x109 maps through local_arry[265] = 47 to this slot.
    ArrysBitMap[0x2f]=pack_fun.GetBitMap(R.drawable.firsta);
    // pausea_SCR 0x10a maps through local_arry[266] = 48, the last entry of local_arry, to this
    // slot.
    ArrysBitMap[0x30]=pack_fun.GetBitMap(R.drawable.pausea);
}
}
