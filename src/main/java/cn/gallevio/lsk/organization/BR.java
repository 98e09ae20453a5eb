package cn.gallevio.lsk.organization;

/**
 * Ids of bindable variable names, the same numbering as com.dorriza.base.BR: ids 0 to 29 keep their
 * values there, and the names only this module uses follow from 30. Each id must map back to the
 * same name in DataBinderMapperImpl.InnerBrLookup. Id 0, "_all", stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int background = 1;

  public static final int clickHandler = 2;

  public static final int count = 3;

  public static final int data = 4;

  public static final int details = 5;

  public static final int isEmployee = 6;

  public static final int item = 7;

  public static final int leftIcon = 8;

  public static final int member = 9;

  public static final int message = 10;

  public static final int model = 11;

  public static final int num = 12;

  public static final int order = 13;

  public static final int phone = 14;

  public static final int rightIcon = 15;

  public static final int rightText = 16;

  public static final int select = 17;

  public static final int selected = 18;

  public static final int service = 19;

  public static final int showHeader = 20;

  public static final int showLeft = 21;

  public static final int showRight = 22;

  public static final int singleClick = 23;

  public static final int subOrderType = 24;

  public static final int title = 25;

  public static final int totalPrice = 26;

  public static final int type = 27;

  public static final int versionName = 28;

  public static final int vm = 29;

  public static final int appointmentCount = 30;

  public static final int appointmentFlag = 31;

  public static final int book = 32;

  public static final int choiceType = 33;

  public static final int detailModel = 34;

  public static final int employeeModel = 35;

  public static final int labelModel = 36;

  public static final int memberDetail = 37;

  public static final int menuGroup = 38;

  public static final int position = 39;

  public static final int project = 40;

  public static final int selectedInterest = 41;

  public static final int serviceGetOrder = 42;

  public static final int status = 43;

  public static final int storeData = 44;

  public static final int storeModel = 45;

  public static final int subtitle = 46;

  public static final int targetType = 47;

  public static final int text = 48;
}
