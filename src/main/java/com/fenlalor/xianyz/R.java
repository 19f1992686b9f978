package com.fenlalor.xianyz;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int in_from_left=0x7f040000;
        public static final int in_from_right=0x7f040001;
        public static final int out_to_left=0x7f040002;
        public static final int out_to_right=0x7f040003;
    }
    public static final class array {
        public static final int keyunzhan=0x7f080000;
    }
    public static final class attr {
    }
    public static final class color {
        /**  颜色  
         */
        public static final int black=0x7f050002;
        public static final int blue2=0x7f050003;
        public static final int red=0x7f050000;
        public static final int white=0x7f050001;
    }
    public static final class dimen {
        /** Default screen margins, per the Android Design guidelines.
 Customize dimensions originally defined in res/values/dimens.xml (such as
 screen margins) for sizes with the same name. For example, To customize 
 the screen margins for landscape screens, create a different margin in 
 res/values-land/dimens.xml and it will override the value here. 
         */
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int banshizhinan=0x7f020000;
        public static final int bg2=0x7f020001;
        public static final int bg6=0x7f020002;
        public static final int bg_main2015=0x7f020003;
        public static final int button_down=0x7f020004;
        public static final int button_on=0x7f020005;
        public static final int button_style=0x7f020006;
        public static final int c0=0x7f020007;
        public static final int c1=0x7f020008;
        public static final int c10=0x7f020009;
        public static final int c11=0x7f02000a;
        public static final int c12=0x7f02000b;
        public static final int c13=0x7f02000c;
        public static final int c14=0x7f02000d;
        public static final int c15=0x7f02000e;
        public static final int c16=0x7f02000f;
        public static final int c17=0x7f020010;
        public static final int c18=0x7f020011;
        public static final int c19=0x7f020012;
        public static final int c2=0x7f020013;
        public static final int c20=0x7f020014;
        public static final int c21=0x7f020015;
        public static final int c22=0x7f020016;
        public static final int c23=0x7f020017;
        public static final int c24=0x7f020018;
        public static final int c25=0x7f020019;
        public static final int c26=0x7f02001a;
        public static final int c27=0x7f02001b;
        public static final int c28=0x7f02001c;
        public static final int c29=0x7f02001d;
        public static final int c3=0x7f02001e;
        public static final int c30=0x7f02001f;
        public static final int c31=0x7f020020;
        public static final int c4=0x7f020021;
        public static final int c5=0x7f020022;
        public static final int c53=0x7f020023;
        public static final int c6=0x7f020024;
        public static final int c7=0x7f020025;
        public static final int c8=0x7f020026;
        public static final int c9=0x7f020027;
        public static final int cheliangchaxun=0x7f020028;
        public static final int chuxinggh=0x7f020029;
        public static final int danweijianjie=0x7f02002a;
        public static final int erweima=0x7f02002b;
        public static final int fanhui=0x7f02002c;
        public static final int gongjiaochaxun=0x7f02002d;
        public static final int gonglukepiao=0x7f02002e;
        public static final int gradient_bg=0x7f02002f;
        public static final int gradient_bg_hover=0x7f020030;
        public static final int hangyedongtai=0x7f020031;
        public static final int ic_launcher=0x7f020032;
        public static final int ic_tab=0x7f020033;
        public static final int icon_en=0x7f020034;
        public static final int icon_geo=0x7f020035;
        public static final int icon_st=0x7f020036;
        public static final int jiaotongkefu=0x7f020037;
        public static final int kefu=0x7f020038;
        public static final int kpyd=0x7f020039;
        public static final int list_selector=0x7f02003a;
        public static final int liuyanjianyi=0x7f02003b;
        public static final int menu_icon1=0x7f02003c;
        public static final int menu_icon10=0x7f02003d;
        public static final int menu_icon11=0x7f02003e;
        public static final int menu_icon12=0x7f02003f;
        public static final int menu_icon13=0x7f020040;
        public static final int menu_icon14=0x7f020041;
        public static final int menu_icon15=0x7f020042;
        public static final int menu_icon16=0x7f020043;
        public static final int menu_icon17=0x7f020044;
        public static final int menu_icon18=0x7f020045;
        public static final int menu_icon2=0x7f020046;
        public static final int menu_icon3=0x7f020047;
        public static final int menu_icon4=0x7f020048;
        public static final int menu_icon5=0x7f020049;
        public static final int menu_icon6=0x7f02004a;
        public static final int menu_icon7=0x7f02004b;
        public static final int menu_icon8=0x7f02004c;
        public static final int menu_icon9=0x7f02004d;
        public static final int next_=0x7f02004e;
        public static final int no_image=0x7f02004f;
        public static final int popup=0x7f020050;
        public static final int pre_=0x7f020051;
        public static final int qiyechaxun=0x7f020052;
        public static final int quxianzhichuang=0x7f020053;
        public static final int rihanna=0x7f020054;
        public static final int shape=0x7f020055;
        public static final int shishibus=0x7f020056;
        public static final int textview_style1=0x7f020057;
        public static final int tianqiyubao=0x7f020058;
        public static final int title=0x7f020059;
        public static final int tongzhigonggao=0x7f02005a;
        public static final int welcome=0x7f02005b;
        public static final int xukegongshi=0x7f02005c;
        public static final int yztubiao=0x7f02005d;
        public static final int zhengcefagui=0x7f02005e;
    }
    public static final class id {
        public static final int GridView=0x7f0b005c;
        public static final int ItemImage=0x7f0b005d;
        public static final int ItemText=0x7f0b005e;
        public static final int ItemText01=0x7f0b0035;
        public static final int ItemText02=0x7f0b0036;
        public static final int ItemText03=0x7f0b0037;
        public static final int ItemText04=0x7f0b0038;
        public static final int ItemText07=0x7f0b0039;
        public static final int ItemText08=0x7f0b003a;
        public static final int ItemText09=0x7f0b003b;
        public static final int ItemText10=0x7f0b003c;
        public static final int ItemText11=0x7f0b003d;
        public static final int ItemText12=0x7f0b003e;
        public static final int ItemText13=0x7f0b003f;
        public static final int ItemText14=0x7f0b0040;
        public static final int ItemText15=0x7f0b0041;
        public static final int ItemText16=0x7f0b0042;
        public static final int ItemText61=0x7f0b0044;
        public static final int ItemText62=0x7f0b0045;
        public static final int ItemText63=0x7f0b0046;
        public static final int ItemText64=0x7f0b0047;
        public static final int ItemTitle=0x7f0b0060;
        public static final int LinearLayout01=0x7f0b0043;
        public static final int MyListItem=0x7f0b0024;
        public static final int action_settings=0x7f0b006a;
        public static final int bmapView=0x7f0b0004;
        public static final int btnOk=0x7f0b001a;
        public static final int btnOk2=0x7f0b0023;
        public static final int btnOk5=0x7f0b0034;
        public static final int buschaxun=0x7f0b002e;
        public static final int button1=0x7f0b0007;
        public static final int calculateButton=0x7f0b0029;
        public static final int chepaihao=0x7f0b002b;
        public static final int city=0x7f0b0000;
        public static final int content=0x7f0b0064;
        public static final int customicon=0x7f0b0012;
        public static final int drive=0x7f0b000e;
        public static final int end=0x7f0b000d;
        public static final int erer=0x7f0b0020;
        public static final int facheshijian=0x7f0b0033;
        public static final int imageButton1=0x7f0b0066;
        public static final int imagekefu=0x7f0b004b;
        public static final int jianjiecontent=0x7f0b0030;
        public static final int layout1=0x7f0b0015;
        public static final int layout2=0x7f0b001e;
        public static final int layout3=0x7f0b0019;
        public static final int layout4=0x7f0b0022;
        public static final int layout5=0x7f0b0013;
        public static final int layout611=0x7f0b004a;
        public static final int layout612=0x7f0b0051;
        public static final int layout613=0x7f0b0054;
        public static final int layout614=0x7f0b0057;
        public static final int layout9=0x7f0b001b;
        public static final int lianxi=0x7f0b0053;
        public static final int lianxi0=0x7f0b0052;
        public static final int list=0x7f0b0049;
        public static final int list_image=0x7f0b004c;
        public static final int luxianlistview=0x7f0b0048;
        public static final int map=0x7f0b0009;
        public static final int map_next_data=0x7f0b0008;
        public static final int mobile=0x7f0b0061;
        public static final int mudidi=0x7f0b0031;
        public static final int myweizhi=0x7f0b002c;
        public static final int neirong=0x7f0b0056;
        public static final int neirong0=0x7f0b0055;
        public static final int next=0x7f0b0006;
        public static final int nextline=0x7f0b0003;
        public static final int noticelistview=0x7f0b005f;
        public static final int paramOne=0x7f0b0026;
        public static final int paramTwo=0x7f0b0028;
        public static final int phonebutton=0x7f0b0062;
        public static final int poisousuo=0x7f0b002f;
        public static final int pre=0x7f0b0005;
        public static final int result=0x7f0b0063;
        public static final int search=0x7f0b0002;
        public static final int searchkey=0x7f0b0001;
        public static final int shijian=0x7f0b004e;
        public static final int smsbutton=0x7f0b0065;
        public static final int spinner1=0x7f0b0032;
        public static final int start=0x7f0b000b;
        public static final int symbol=0x7f0b0027;
        public static final int textView1=0x7f0b000a;
        public static final int textView2=0x7f0b000c;
        public static final int textView3=0x7f0b0067;
        public static final int textview=0x7f0b002a;
        public static final int textview6=0x7f0b005b;
        public static final int textview8=0x7f0b005a;
        public static final int title=0x7f0b004d;
        public static final int toppanel=0x7f0b0059;
        public static final int transit=0x7f0b000f;
        public static final int txtName=0x7f0b0016;
        public static final int txtName2=0x7f0b0014;
        public static final int txtName55=0x7f0b001c;
        public static final int txtName66=0x7f0b0018;
        public static final int txtName8=0x7f0b001d;
        public static final int walk=0x7f0b0010;
        public static final int webview1=0x7f0b0025;
        public static final int webview66=0x7f0b0058;
        public static final int welcome_image_view=0x7f0b0011;
        public static final int xianlugh=0x7f0b002d;
        public static final int xianlumc=0x7f0b0017;
        public static final int xingming=0x7f0b0050;
        public static final int xingming0=0x7f0b004f;
        public static final int xukezhenghao=0x7f0b0069;
        public static final int yehumc=0x7f0b0068;
        public static final int zhandian1=0x7f0b001f;
        public static final int zhandian2=0x7f0b0021;
    }
    public static final class layout {
        public static final int activity_busline=0x7f030000;
        public static final int activity_location=0x7f030001;
        public static final int activity_poisearch=0x7f030002;
        public static final int activity_routeplan=0x7f030003;
        public static final int activity_welcome=0x7f030004;
        public static final int baidumap=0x7f030005;
        public static final int banshizhinan=0x7f030006;
        public static final int banshizhinanshow=0x7f030007;
        public static final int buschaxun=0x7f030008;
        public static final int buschaxunshow=0x7f030009;
        public static final int caculator=0x7f03000a;
        public static final int cheliangchaxun=0x7f03000b;
        public static final int cheliangchaxunshow=0x7f03000c;
        public static final int chuxingguihua=0x7f03000d;
        public static final int danweijianjie=0x7f03000e;
        public static final int gonglukepiao=0x7f03000f;
        public static final int gonglukepiaolistitem=0x7f030010;
        public static final int gonglukepiaoshow=0x7f030011;
        public static final int hangyedongtai=0x7f030012;
        public static final int kefu96716=0x7f030013;
        public static final int list_row2=0x7f030014;
        public static final int liuyanjianyi=0x7f030015;
        public static final int liuyanjianyitijiao=0x7f030016;
        public static final int main=0x7f030017;
        public static final int main_activity=0x7f030018;
        public static final int meunitem=0x7f030019;
        public static final int notice=0x7f03001a;
        public static final int noticelistitem=0x7f03001b;
        public static final int noticeshow=0x7f03001c;
        public static final int phone=0x7f03001d;
        public static final int quxianshow=0x7f03001e;
        public static final int quxianzhichuang=0x7f03001f;
        public static final int result=0x7f030020;
        public static final int shishibus=0x7f030021;
        public static final int sms=0x7f030022;
        public static final int titlebtn=0x7f030023;
        public static final int titlebtnbaidubuschaxun=0x7f030024;
        public static final int titlebtnbanshizhinan=0x7f030025;
        public static final int titlebtnbuschaxun=0x7f030026;
        public static final int titlebtncheliangchaxunshow=0x7f030027;
        public static final int titlebtnchuxing=0x7f030028;
        public static final int titlebtnchuxingguihua=0x7f030029;
        public static final int titlebtngonglukepiao=0x7f03002a;
        public static final int titlebtnhangye=0x7f03002b;
        public static final int titlebtnkefu=0x7f03002c;
        public static final int titlebtnliuyanjianyi=0x7f03002d;
        public static final int titlebtnmyweizhi=0x7f03002e;
        public static final int titlebtnnotice=0x7f03002f;
        public static final int titlebtnpoichaxun=0x7f030030;
        public static final int titlebtnquxianzhichuang=0x7f030031;
        public static final int titlebtnweather=0x7f030032;
        public static final int titlebtnxukegongshi=0x7f030033;
        public static final int titlebtnyehuchaxun=0x7f030034;
        public static final int titlebtnzhengcefagui=0x7f030035;
        public static final int weatheryb=0x7f030036;
        public static final int welcome_alpha=0x7f030037;
        public static final int xukegongshi=0x7f030038;
        public static final int xukegongshishow=0x7f030039;
        public static final int yehuchaxun=0x7f03003a;
        public static final int yehuchaxunshow=0x7f03003b;
        public static final int yehushow=0x7f03003c;
        public static final int zhengcefagui=0x7f03003d;
        public static final int zhengcefaguishow=0x7f03003e;
    }
    public static final class menu {
        public static final int welcome=0x7f0a0000;
    }
    public static final class string {
        /** 当前应用程序名，标题信息  
         */
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        /** mobile文本信息  
         */
        public static final int mobile=0x7f070003;
        public static final int about=0x7f07000a;
        public static final int action_settings=0x7f070001;
        public static final int calculate=0x7f070008;
        public static final int content=0x7f070005;
        public static final int demo_name_bus=0x7f07000c;
        public static final int demo_name_route=0x7f07000b;
        public static final int exit=0x7f070009;
        public static final int info=0x7f070007;
        public static final int keyunzhan_prompt=0x7f07000d;
        public static final int phonebutton=0x7f070004;
        public static final int smsbutton=0x7f070006;
    }
    public static final class style {
        /** Base application theme. 
         */
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int CustomWindowTitleBackground=0x7f090003;
        public static final int test=0x7f090004;
        public static final int text2=0x7f090002;
    }
}
