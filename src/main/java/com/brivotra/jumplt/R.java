package com.brivotra.jumplt;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int acction = 2130837504;
        public static final int actnum = 2130837505;
        public static final int ball = 2130837506;
        public static final int ballet = 2130837507;
        public static final int bar = 2130837508;
        public static final int bgone = 2130837509;
        public static final int bgonea = 2130837510;
        public static final int bgtwo = 2130837511;
        public static final int bgtwoa = 2130837512;
        public static final int bird = 2130837513;
        public static final int blkbost = 2130837514;
        public static final int button = 2130837515;
        public static final int buttons = 2130837516;
        public static final int chooseface = 2130837517;
        public static final int chooseword = 2130837518;
        public static final int chosebutton = 2130837519;
        public static final int destroy = 2130837520;
        public static final int effect = 2130837521;
        public static final int faces = 2130837522;
        public static final int fireballet = 2130837523;
        public static final int first = 2130837524;
        public static final int firsta = 2130837525;
        public static final int fly = 2130837526;
        public static final int grt = 2130837527;
        public static final int icon = 2130837528;
        public static final int katon = 2130837529;
        public static final int menu = 2130837530;
        public static final int mices = 2130837531;
        public static final int npc = 2130837532;
        public static final int npcs = 2130837533;
        public static final int pause = 2130837534;
        public static final int pausea = 2130837535;
        public static final int run = 2130837536;
        public static final int shaoba = 2130837537;
        public static final int shibai = 2130837538;
        public static final int small = 2130837539;
        public static final int smallnpc = 2130837540;
        public static final int tail = 2130837541;
        public static final int words = 2130837542;
    }

    public static final class layout {
        public static final int main = 2130903040;
    }

    public static final class raw {
        public static final int backsound = 2130968576;
        public static final int battle = 2130968577;
        public static final int change = 2130968578;
        public static final int dead = 2130968579;
        public static final int dingdong = 2130968580;
        public static final int explode = 2130968581;
        public static final int fly = 2130968582;
        public static final int jump = 2130968583;
        public static final int mice = 2130968584;
        public static final int startsound = 2130968585;
    }

    public static final class string {
        public static final int app_name = 2131034113;
        public static final int hello = 2131034112;
    }

    public R() {
    }
}
