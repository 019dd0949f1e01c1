/*
 * Lists strength workout results between two dates from the launching intent, grouped into one
 * card per calendar day with the newest day first. reinitView queries the results controller,
 * wraps each result in a WelnoRaData, buckets them by their medium-format date string and hands
 * the sorted days to StrengAdapater. The adapter draws each day as a vertical layout: a date
 * header, then one row per workout separated by rulers. Tapping a row opens the per-result detail
 * screen. Long-pressing asks to delete the result, flags it through the controller, starts the
 * delete service and rebuilds the list. The static hasResultDeletion flag then makes Back return
 * to the main results menu instead of simply closing.
 */
package com.lf.lfvtandroid.results;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StateFocusSherlockActivity;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.model.LFDailyProgressData;
import com.lf.lfvtandroid.model.WelnoRaData;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.DeleteResultIntentService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Keeps the query date range in fields and redraws the whole list through reinitView, both on
 * creation and after each delete.
 */
public class ResultsStrengthDetails extends StateFocusSherlockActivity {
	
    
    private ListView 	listView;
    /**
     * Checked for null in onPause and cancelled there only while its status is RUNNING.
     */
    private AsyncTask  	lastTask;
    /**
     * Static, so it outlives this activity instance. It is set after a confirmed delete, and
     * onKeyUp reads it to decide where Back goes.
     */
    public static boolean hasResultDeletion = false;
    /**
     * Replaced in onCreate by the display width in pixels, so 1000 holds only until the first
     * onCreate runs.
     */
    public static int windowSizeWidth = 1000;
    /**
     * Query bounds, built in onCreate from the "start" and "end" long extras as epoch
     * milliseconds. reinitView reads them on every rebuild.
     */
    Date start;
    Date end;
    

  	/**
  	 * Calls super first. The action bar Up button (enabled in onCreate) finishes the screen and
  	 * reports the item handled; any other item returns false whatever super returned.
  	 */
  	public boolean onOptionsItemSelected(MenuItem item) {
  		super.onOptionsItemSelected(item);
      	
      	if (item.getItemId() == android.R.id.home){
  			finish();
  			return true;
      	}

  		return false;
  	}

    /**
     * {@inheritDoc}
     */
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_cardio_details);

        C.ga(this, "/results/strength_list", "List of strength results");
        
        this.listView = (ListView) findViewById(R.id.resultCardioList);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        WindowManager w = getWindow().getWindowManager();
        windowSizeWidth = w.getDefaultDisplay().getWidth();
        
        // A missing extra defaults to 0, giving a Date at the epoch start, so callers need to
        // supply both extras for a meaningful range.
        start = new Date(getIntent().getLongExtra("start", 0));
        end =  new Date(getIntent().getLongExtra("end", 0));
    
        // Must run after start and end are set, because the query reads them.
        reinitView();
    
    }
    
    /**
     * Rebuilds the adapter from scratch each time it is called. A fresh StrengAdapater is needed
     * after a data change because the adapter caches its item count on first use.
     */
    private void reinitView() {


        DateFormat sdf = DateFormat.getDateInstance(DateFormat.MEDIUM , Locale.getDefault());
        UserResultsController resultsController = new UserResultsController(ResultsStrengthDetails.this);
        // The cast relies on the controller returning an ArrayList. A null result skips grouping
        // and leaves the list with no adapter.
        ArrayList<UserResult> data = (ArrayList<UserResult>) resultsController.fetchAllStrengthResultsBetween(start, end);  
    	
        // Keyed by the day formatted in the device locale's medium style, so all results falling
        // on the same displayed day share one LFDailyProgressData.
        HashMap<String, LFDailyProgressData> dataMap = new HashMap<String, LFDailyProgressData>();
        if(data != null){
	        for( UserResult currentResult : data){
		    	String dateString = sdf.format(currentResult.workouDate);
		    	WelnoRaData strengthData = new WelnoRaData();
		    	
		    	strengthData.combinedLocalIDS 	= currentResult.combinedLocalIDS;
		    	strengthData.combinedServerIDS  = currentResult.combinedServerIDS;
		    	strengthData.calorie 				= currentResult.calories;
		    	strengthData.serverid 				= currentResult.serverId;
		    	strengthData.localid  				= currentResult.getId();
		    	strengthData.strengthWorkoutName 	= currentResult.workoutNameEquipmentName;     
		    	// A result type of 3 marks the entry as manual, which later selects the manual
		    	// icon instead of one looked up from the workout name.
		    	strengthData.isManual 		  	    = ( currentResult.type.intValue() == 3) ? true : false;     
		    	strengthData.durationSec 		    = currentResult.durationSeconds;    
		    	strengthData.workoutDate			= currentResult.workouDate;  
		    	
		    	
		    	strengthData.sets.addAll(currentResult.setsKG);
		    	
		    	// The first result seen for a day fixes that day's date, and later ones are
		    	// appended in fetch order. For example, results at 9:00 and 18:00 on one day,
		    	// fetched in that order, give one entry dated 9:00 holding two details.
		    	if( dataMap.containsKey(dateString)){
		    		dataMap.get(dateString).strengthDetails.add(strengthData);
		    	} else {
		    		LFDailyProgressData dailyProgress = new LFDailyProgressData();
		    		dailyProgress.setDate(currentResult.workouDate);
		    		dailyProgress.strengthDetails.add(strengthData);  
		    		
		    		dataMap.put(dateString, dailyProgress);
		    	}  	
		    }      	
        
	        ArrayList<LFDailyProgressData> dailyListData 		 = new ArrayList<LFDailyProgressData>(dataMap.values());
	        Collections.sort(dailyListData, new Comparator<LFDailyProgressData>() {
				@Override
				public int compare(LFDailyProgressData lhs, LFDailyProgressData rhs) {
					// Newest first: the later time returns -1 so it sorts ahead of the earlier
					// one.
					return lhs.getDate().getTime() > rhs.getDate().getTime() ? -1 : 1;
				}
			});
	        listView.setAdapter(new StrengAdapater(dailyListData,ResultsStrengthDetails.this));
     	
        } else {
        	// With no data the list is emptied rather than left showing the previous rows.
        	listView.setAdapter(null);
        }
    	
    	
    }

 	
    /**
     * Each list item is a whole day rather than a single result. Row geometry is converted to
     * pixels once in the constructor: rows are 90dp tall, margins 10dp, titles 280dp wide, and the
     * metric block starts at 80dp (90 minus 10).
     */
    class StrengAdapater extends BaseAdapter{
    	
    	int Dp90inPx = 0;
    	int screenWidth = 0;
        private DateFormat sdf = DateFormat.getDateInstance(DateFormat.MEDIUM , Locale.getDefault());
    	/**
    	 * Read once at construction, so a unit change shows only after reinitView builds a new
    	 * adapter.
    	 */
    	private boolean isImperial = false;
    	
		private List<LFDailyProgressData> dataList;
		private Context context;
		private String weightUnit;
		private String caloriesUnit;
		private Typeface tf;
		
		public StrengAdapater(List<LFDailyProgressData> list , Context pContext){
		
			dataList = list;
			context = pContext;
			
			// Dp10inPx must be assigned before marginleftTitle is computed below. Its field
			// declaration further down has no initializer, so declaring it after the constructor
			// does not reset it.
			Dp90inPx = (int) ViewHelper.convertDPtoPixel(context,  90);
			Dp10inPx = (int) ViewHelper.convertDPtoPixel(context,  10);
			dp280  = (int) ViewHelper.convertDPtoPixel(context,  280);
			
		    WindowManager w = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		    screenWidth = w.getDefaultDisplay().getWidth();
		    	
			// Label shown after every weight; it must agree with isImperial, which decides whether
			// weights are converted to pounds.
			weightUnit = SessionManager.isImperial(context) ? context.getString(R.string.lbs_caps) : context.getString(R.string.kgs_caps);
			marginleftTitle = Dp90inPx - Dp10inPx;
			
			caloriesUnit = context.getString(R.string.cal_caps);
			isImperial = SessionManager.isImperial(context);
			// One condensed typeface is shared by the header and every row's text views.
			tf =  Typeface.create("sans-serif-condensed", Typeface.NORMAL);
			
		}
		/**
		 * Filled on the first getCount call and returned unchanged afterwards. Within this file
		 * the list is not modified after construction, and a changed data set gets a new adapter.
		 */
		Integer size;
		@Override
		public int getCount() {
			if( size == null){
				size = dataList.size();
			}
			return size;
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		/**
		 * Every item reports id 0; BaseAdapter does not claim stable ids, so the list does not
		 * rely on these values.
		 */
		@Override
		public long getItemId(int position) {
			return 0;
		}
		int  Dp10inPx;
		int dp280;
		int marginleftTitle;
		
		/**
		 * With no recycled view, a new day layout is built. Otherwise the recycled LinearLayout is
		 * reshaped to the new day's workout count by popping surplus rows and appending missing
		 * ones, and each kept row is rebound in place.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			LFDailyProgressData data =  dataList.get(position);
			
			if(convertView  == null ){
			
				ViewHolder holder = new ViewHolder();
				LinearLayout layout = new LinearLayout(context); // parent layout
				convertView =   layout;
				
				holder.children = new Stack<ChildAndSeparatorView>();
				
				ViewGroup.LayoutParams mainlayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layout.setLayoutParams(mainlayoutParams );
				layout.setOrientation(LinearLayout.VERTICAL);
				
				TextView dateTextView = new TextView(context);
				dateTextView.setTypeface(tf);
				dateTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				dateTextView.setBackgroundColor(getResources().getColor(R.color.whitelabel_third_color));
				dateTextView.setText(sdf.format(data.getDate()));
				dateTextView.setGravity(Gravity.CENTER_HORIZONTAL |  Gravity.CENTER_VERTICAL);
				dateTextView.setTextColor(0xFFFFFFFF);
				
				holder.dateValue = dateTextView;
				layout.addView(dateTextView);
				
				// The first workout row gets no ruler, so its ChildAndSeparatorView keeps a null
				// separatorView.
				boolean isNotFirst = false;
				
				///////////////// this is a parent container
				
				for( WelnoRaData currentDetail : data.strengthDetails ){
					
					ChildAndSeparatorView chilDrenContainer = new ChildAndSeparatorView();
							
					if(isNotFirst ){
						// add horizontal ruller separator 
						chilDrenContainer.separatorView = (ViewHelper.createRuller(context));
						layout.addView(chilDrenContainer.separatorView);
						
					} else {
						isNotFirst = true;
					}
					
					chilDrenContainer.view = createChildView( currentDetail, tf);
					layout.addView(chilDrenContainer.view);
					
					holder.children.add(chilDrenContainer);
				}
				
				// The else branch below reads this holder back to find the header and the row
				// stack of a recycled view.
				layout.setTag(holder);
			} else {
				ViewHolder holder = (ViewHolder)convertView.getTag();
				
				LinearLayout parentPointer = (LinearLayout) convertView;
				holder.dateValue.setText(sdf.format(data.getDate()));
				
				int childSize = holder.children.size();
				int cardioDataSize =data.strengthDetails.size();
				// Example: a recycled day with 3 rows bound to a day with 1 workout gives 2, so
				// the last two rows and their rulers are removed. A zero or negative value removes
				// nothing, and the loop below appends rows.
				int sizeToRemove = childSize - cardioDataSize;
				
				while(sizeToRemove > 0){
					
					// Popping takes rows off the bottom of the stack, so the first row, the one
					// without a ruler, is kept longest.
					ChildAndSeparatorView temp =  holder.children.pop();
					parentPointer.removeView(temp.view);
					
					if(temp.separatorView != null){
						parentPointer.removeView(temp.separatorView);
					}
					--sizeToRemove;
				}
				
				
				childSize = holder.children.size();
				for(int ctr = 0; ctr < cardioDataSize ; ++ctr){
					
					final WelnoRaData currentDetail =  data.strengthDetails.get(ctr);
					
					if( ctr < childSize) {
						
						// reuse and update
						View thisCurrentView = holder.children.get(ctr).view;
						// The row holder is the tag of the outer FrameLayout from createChildView.
						// Updating its ids here also retargets the long-click delete, which reads
						// this same holder.
						ViewHolderChild childHolder = (ViewHolderChild) thisCurrentView.getTag();
						{

							childHolder.serverid  = currentDetail.serverid;
							childHolder.localid  = currentDetail.localid;
							childHolder.combinedLocalIDS   = currentDetail.combinedLocalIDS;
							childHolder.combinedServerIDS   = currentDetail.combinedServerIDS;
							
							try {
								// If anything here throws, the trace is printed and the row keeps
								// the weight text of the result it showed before.
								double weight = currentDetail.totalWeightKG();
								// Converts kilograms to pounds when imperial and keeps one
								// decimal. For example, 100 kg gives 220.462; times 10 is 2204.62,
								// which rounds to 2205, and dividing by 10 shows 220.5.
								weight = isImperial ? weight*2.20462 : weight;
								weight = Math.round(weight * 10 );
								weight = weight / 10;
								childHolder.weightValue.setText( weight + "");
								
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							// A null calorie value is shown as 0.
							childHolder.caloriesValue.setText( (currentDetail.calorie != null ?  currentDetail.calorie : "0") +"");
							if(currentDetail.isManual ){
								childHolder.icon.setImageResource(R.drawable.ic_result_manual);
							} else {
								C.setLfcodeImageByWorkoutName(currentDetail.strengthWorkoutName,childHolder.icon); 
							}
							
							((ViewGroup) thisCurrentView).getChildAt(0).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									
									// The click listener is replaced on every rebind so a tap
									// opens the record now bound to the row, passed as the "data"
									// extra.
									Intent intent = new Intent(context,ResultsStrengthDetailDetail.class);
									intent.putExtra("data", currentDetail);		
									context.startActivity(intent);
								}
							});
							
							
							childHolder.title.setText(currentDetail.strengthWorkoutName);
							
						}
					} else {
						
						// Appended rows always get a ruler. Every day holds at least one workout,
						// so the recycled view keeps at least its first row above them.
						ChildAndSeparatorView temp = new ChildAndSeparatorView();
						temp.separatorView = (ViewHelper.createRuller(context));
						temp.view = createChildView( currentDetail, tf);
						
						holder.children.add(temp);
						
						parentPointer.addView(temp.separatorView);
						parentPointer.addView(temp.view);
					}
				}
				
			}
			
			return convertView;
		}
		
    	/**
    	 * One listener is shared by every row. It is attached to the inner RelativeLayout, so
    	 * v.getParent() is the FrameLayout carrying the ViewHolderChild tag.
    	 */
    	private View.OnLongClickListener longClick = new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				
				final ViewHolderChild holder = (ViewHolderChild) ((View)v.getParent()).getTag();
				
				AlertDialog.Builder deleteDiag = new AlertDialog.Builder(ResultsStrengthDetails.this);
				
				String tmep = getString(R.string.are_you_sure_you_want_to_delete_);
				// Every "#" in the confirmation string is replaced by the row's current title.
				tmep = tmep.replace("#", holder.title.getText().toString());
				deleteDiag.setMessage(tmep); 
				
				deleteDiag.setPositiveButton(R.string.ok_, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(final DialogInterface dialog, int which) {
						UserResultsController  resultsController =  new  UserResultsController(ResultsStrengthDetails.this);
						// Flags the record by its server and local ids and sets the static flag
						// before the delete service is started.
						resultsController.tagAsDeleted(holder.serverid,holder.localid);
						hasResultDeletion = true;
						
						// Runs 50 ms later on the Looper of the thread that created this Handler.
						// It then starts the delete service, dismisses the dialog and queries
						// again through reinitView.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Intent intent = new Intent(ResultsStrengthDetails.this, DeleteResultIntentService.class);
								startService(intent);
								dialog.dismiss();
								
								reinitView();
							}
						}, 50);
						
					}
				});
				
				
				deleteDiag.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				
				deleteDiag.show();
				
				// Returning true consumes the long press, so the row's click listener does not
				// also fire.
				return true;
			}

		};
		
		
		
		/**
		 * Builds one 90dp row: a FrameLayout carrying the ViewHolderChild tag, wrapping a
		 * RelativeLayout. The RelativeLayout holds the icon at the left, a one-line ellipsized
		 * title near the top, and a vertically centred pair of weight and calorie columns.
		 */
		private View createChildView(final WelnoRaData currentDetail, Typeface tf) {
			
			ViewHolderChild childViewHolder 	= new ViewHolderChild();
			childViewHolder.serverid            	= currentDetail.serverid;
			childViewHolder.localid  				= currentDetail.localid;	
			childViewHolder.combinedLocalIDS        	= currentDetail.combinedLocalIDS;
			childViewHolder.combinedServerIDS   		= currentDetail.combinedServerIDS;
		
			
		    FrameLayout 		superParent 	 = new FrameLayout(context);
		    RelativeLayout 	 	currentItem 	 = new RelativeLayout(context);
		    		    	
		    currentItem.setOnLongClickListener(longClick);
		    
		    // The inner item is sized to the screen width in pixels and the row height.
		    currentItem.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, Dp90inPx));
		    superParent.setTag(childViewHolder);
		    superParent.addView(currentItem, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dp90inPx));
		    
		    TranslateAnimation anim = new TranslateAnimation(screenWidth, screenWidth, 0, 0);
		    anim.setFillAfter(true);
		    
		    ImageView icon = new ImageView(context);
		    childViewHolder.icon = icon;
		    // The icon is 70dp wide with a 10dp left margin, so it ends at 80dp, where the title
		    // and metric block begin.
		    int layoutParamsValue = (int) ViewHelper.convertDPtoPixel(context,  70);
		    RelativeLayout.LayoutParams centVerticalParams = new RelativeLayout.LayoutParams(layoutParamsValue , ViewGroup.LayoutParams.WRAP_CONTENT);
		    centVerticalParams.addRule(RelativeLayout.CENTER_VERTICAL);
		    
		    centVerticalParams.setMargins(Dp10inPx, 0, 0, 0);
		    
		    icon.setLayoutParams(centVerticalParams);
		    if(currentDetail.isManual ){
		    	icon.setImageResource(R.drawable.ic_result_manual);
		    } else {
		    	C.setLfcodeImageByWorkoutName(currentDetail.strengthWorkoutName,icon); 
		    }
		    
		    currentItem.addView(icon);
		    
		    TextView title = new TextView(context);
		    title.setTypeface(tf);
		    title.setMaxLines(1);
		    title.setEllipsize(TextUtils.TruncateAt.END);
		    
		    childViewHolder.title = title;
		    
		    title.setText(currentDetail.strengthWorkoutName);
		    RelativeLayout.LayoutParams rightOfTop = new RelativeLayout.LayoutParams(dp280, ViewGroup.LayoutParams.WRAP_CONTENT);
		    rightOfTop.addRule(RelativeLayout.RIGHT_OF,icon.getId());
		    title.setTextColor(0xFF000000);
		    
		    LinearLayout  horizontalLayout = new LinearLayout(context);
		    RelativeLayout.LayoutParams horizontalLinearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    // A left margin of 80dp (marginleftTitle) places the metrics just past the icon's
		    // right edge.
		    horizontalLinearParams.setMargins(marginleftTitle, 0, 0, 0);
		    
		    horizontalLinearParams.addRule(RelativeLayout.CENTER_VERTICAL);
		    horizontalLayout.setLayoutParams(horizontalLinearParams);
		    
		    currentItem.addView(horizontalLayout);
		    
		    
		    // The title shares the 80dp left margin and sits 10dp below the top of the row.
		    rightOfTop.setMargins(marginleftTitle, Dp10inPx, 0, 0);
		    
		    title.setLayoutParams(rightOfTop);
		    currentItem.addView(title,rightOfTop);
		    
			// Used for both column holders: zero width with weight 1 splits the row's width
			// equally between the weight and calorie columns.
			LinearLayout.LayoutParams weightOneParams =	new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
			weightOneParams.weight = 1;
			
		    TextView weightValue = new TextView(context);
		    weightValue.setTypeface(tf);
		    
		    childViewHolder.serverid            	= currentDetail.serverid;
		    childViewHolder.localid  				= currentDetail.localid;
			childViewHolder.weightValue         	= weightValue;
		    
			
			// Same one-decimal, unit-dependent conversion as the rebind branch of getView.
			double weight = currentDetail.totalWeightKG();
			weight = isImperial ? weight*2.20462 : weight;
			weight = Math.round(weight * 10 );
			weight = weight / 10;
			weightValue.setText( weight + "");
		    
		    weightValue.setTextColor(0xFF156DA7);
		    weightValue.setTextSize(20);
		    weightValue.setTypeface(null, Typeface.BOLD);
		    TextView weightUnit = new TextView(context);
		    weightUnit.setText(this.weightUnit);
		    weightUnit.setTypeface(tf);
		    weightUnit.setTextColor(0xFFB1B1B1);
		    
		    LinearLayout holder = new LinearLayout(context);
		    holder.addView(weightValue);
		    holder.addView(weightUnit);
		    
		    horizontalLayout.addView(holder,weightOneParams);
		    
		    TextView caloriesValue = new TextView(context);
		    caloriesValue.setTypeface(tf);
		    
		    childViewHolder.caloriesValue       	= caloriesValue;
		    
		    caloriesValue.setTextColor(0xFF5D5D5D);
		    caloriesValue.setText( (currentDetail.calorie != null ?  currentDetail.calorie : "0") +"");
		    caloriesValue.setTextSize(20);
		    caloriesValue.setTypeface(null, Typeface.BOLD);
		    
		    
		    TextView caloriesUnit = new TextView(context);
		    caloriesUnit.setTypeface(tf);
		    caloriesUnit.setText(this.caloriesUnit);
		    caloriesUnit.setTextColor(0xFFB1B1B1);
		    RelativeLayout.LayoutParams distanceUnitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		    distanceUnitParams.setMargins(0, 0, 0, Dp10inPx);
		    caloriesUnit.setLayoutParams(distanceUnitParams);
		    
		     // The same local is reused for the second column, holding the calorie value and its
		     // unit.
		     holder = new LinearLayout(context);
		    holder.addView(caloriesValue);
		    holder.addView(caloriesUnit);
		    
		    horizontalLayout.addView(holder,weightOneParams);
		    
			// Tapping a row opens the per-result detail screen and passes the WelnoRaData under
			// the "data" extra.
			currentItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					Intent intent = new Intent(context,ResultsStrengthDetailDetail.class);
					intent.putExtra("data", currentDetail);		
					context.startActivity(intent);
				}
			});
		    
		    
			return superParent;
		}

		
		
    }
    
    /**
     * Pairs a workout row with the ruler above it. separatorView is null for a day's first row,
     * which is why removal checks it first.
     */
    static class ChildAndSeparatorView{
    	public View separatorView;
    	public View view;
    }
    
    /**
     * Tag of a day layout. children is a stack in on-screen order, so its size is the number of
     * workout rows currently attached.
     */
    static class ViewHolder {
        public Stack<ChildAndSeparatorView> children;
        public TextView dateValue;
      }
    
    /**
     * Tag of each row's FrameLayout. Ids default to -1 and the combined id strings to null until
     * createChildView fills them. getView overwrites them when the row is reused, and the
     * long-click delete reads serverid and localid from here.
     */
    static class ViewHolderChild {
    	public TextView title;
        public ImageView icon;
        public TextView weightValue ;
        public TextView caloriesValue ;
        
        public long localid  = -1;
        public long serverid = -1;
        public String combinedLocalIDS = null;
		public String combinedServerIDS = null;
    }

	/**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
    	super.onPause();
    	
		// A null or finished task is left alone; only a running one is cancelled, with
		// interruption allowed.
		if (lastTask != null) {
			if (lastTask.getStatus().equals(AsyncTask.Status.RUNNING)){
				lastTask.cancel(true);
			}
		}
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
    	super.onResume();
    }
    
    
  	/**
  	 * After any delete, Back starts MainActivity with the results menu id, closes this screen and
  	 * consumes the key. Otherwise it returns false after super has handled the event.
  	 */
  	public boolean onKeyUp(int keyCode, KeyEvent event) {
  		
  		super.onKeyUp(keyCode, event);
  		
  		if( (keyCode == KeyEvent.KEYCODE_BACK) && hasResultDeletion ) {
  			Intent intent = new Intent(this, MainActivity.class);
    		intent.putExtra("menuId", R.id.menu_results);
    		
    		startActivity(intent);
    		finish();
    		return true;
  		}

  		return false;
  	}
}
