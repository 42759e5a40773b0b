/*
 * Lets the user record display checks for one visit work item, split into our-brand checks (brand
 * type 1) and other-brand checks (brand type 2). initData loads dictionary data and any saved
 * checks, and it must fill the check lists before initListeners builds the two adapters that read
 * them. The overview list shows the list chosen by the radio buttons, and the detail list shows
 * only the check held in selectedChecks. Adding, selecting and deleting go through adapter
 * callbacks that edit the shared lists and then notify both adapters. Save or back validates every
 * check, then writes the merged checks to the database or deletes the record.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvolia.mcsappframework.dialog.ChoiceDialog;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DisplayTypeAdapter;
import com.telvolia.ylsfa.adapter.VisitDisplayCheckAdapter;
import com.telvolia.ylsfa.data.DisplayCheckPresenter;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.DisplayCheckView;
import com.telvolia.ylsfa.util.PictureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 陈列检查拜访事项
 */
public class Vst_CheckDisplayActivity extends BaseActivity implements DisplayCheckView {
	/**
	 * The checked button decides which brand list a new check from the add dialog joins.
	 */
	private RadioGroup radioGroup;
	private RadioButton ourRadioButton;
	private RadioButton otherRadioButton;
	private ListView overviewListView;
	private ListView checkListView;
	private VisitWorkItem visitWorkItem;
	/**
	 * Holds checks with brand type 1, while otherChecks holds those with brand type 2; beginLoad
	 * writes both lists back in this order.
	 */
	private ArrayList<VisitWorkItem_DisplayCheck> ourChecks;
	private ArrayList<VisitWorkItem_DisplayCheck> otherChecks;
	/**
	 * Backs checkAdapter by reference and holds at most one check, because each writer clears it
	 * before adding one; onActivityResult indexes it by the returned position.
	 */
	private ArrayList<VisitWorkItem_DisplayCheck> selectedChecks;
	private DisplayTypeAdapter overviewAdapter;
	private VisitDisplayCheckAdapter checkAdapter;
	private ArrayList<DicDataItem> displayTypes;
	private ArrayList<DicDataItem> ourBrands;
	private ArrayList<DicDataItem> otherBrands;
	private ArrayList<DicDataItem> productClassifies;
	private ArrayList<DicDataItem> displayLevels;
	private String processCode;
	private String visitGuid;
	private ClientInfo clientInfo;
	private DisplayCheckPresenter presenter;
	private UserInfo userInfo;
	/**
	 * Filled in initData with ten strings from "100" down to "10" and passed to checkAdapter.
	 */
	private ArrayList<CharSequence> percentOptions = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_vst_checkdisplay;
	}

	@Override
	protected void initViews() {
		radioGroup = (RadioGroup) findView(R.id.rg_top);
		ourRadioButton = (RadioButton) findView(R.id.rbt_our);
		otherRadioButton = (RadioButton) findView(R.id.rbt_other);
		overviewListView = (ListView) findView(R.id.lv_overview);
		checkListView = (ListView) findView(R.id.lv_list);
	}

	@Override
	protected void initData() {
		presenter = new DisplayCheckPresenter(this);
		clientInfo = (ClientInfo) getIntent().getSerializableExtra("RT");
		userInfo = (UserInfo) appStore.getObject("USERINFO");
		displayTypes = (ArrayList<DicDataItem>) AppDatabase.getInstance().dicDataItemDao().find("VST_DisplayType");
		displayLevels = (ArrayList<DicDataItem>) AppDatabase.getInstance().dicDataItemDao().find("VST_DisplayLevel");
		productClassifies = (ArrayList<DicDataItem>) AppDatabase.getInstance().dicDataItemDao().find("PDT_ProductClassify");
		List<DicDataItem> brand = AppDatabase.getInstance().dicDataItemDao().find("PDT_ProductBrand");
		ourBrands = new ArrayList<>();
		otherBrands = new ArrayList<>();
		// Splits brands by item value: "1" goes to our brands, "2" to other brands, and any other
		// value goes to neither list.
		for (DicDataItem dicDataItem : brand) {
			if ("1".equals(dicDataItem.getValue()))
				ourBrands.add(dicDataItem);
			if ("2".equals(dicDataItem.getValue()))
				otherBrands.add(dicDataItem);
		}
		// Without display types no check can be created, so the screen closes before any list is
		// built.
		if (displayTypes == null || displayTypes.size() == 0) {
			showToast("基础数据为空！请同步数据后在试！");
			finishScreen();
			listenersEnabled = false;
			return;
		}

		// i runs 10 to 1, so the options are "100", "90", ... "10".
		for (int i = 10; i > 0; i--) {
			percentOptions.add(i * 10 + "");
		}

		ourChecks = new ArrayList<>();
		otherChecks = new ArrayList<>();
		selectedChecks = new ArrayList<>();
		Intent intent = getIntent();
		processCode = intent.getStringExtra("Code");
		visitGuid = intent.getStringExtra("VISITGUID");
		if (visitGuid == null || visitGuid.equals("")) {
			DialogUtil.showToast("数据获取失败！");
			finish();
		}
		// A saved item is reused only when it already has checks; otherwise a fresh item is
		// stamped with the current time as its work time.
		visitWorkItem = AppDatabase.getInstance().visitWorkItemDao().find(visitGuid, processCode);
		if (visitWorkItem == null || visitWorkItem.getDisplayChecks() == null || visitWorkItem.getDisplayChecks().size() <= 0) {
			visitWorkItem = new VisitWorkItem();
			visitWorkItem.setVisitGUID(visitGuid);
			visitWorkItem.setProcessCode(processCode);
			visitWorkItem.setWorkTime(DateUtil.formatNow(DateUtil.dateTimePattern));
		} else
			classifyChecks(visitWorkItem.getDisplayChecks());
	}

	@Override
	protected void initListeners() {
		((TextView) findViewById(R.id.txtTitle)).setText("陈列反馈");
		Button btn = (Button) findView(R.id.funBtn);
		btn.setText("添加");
		btn.setOnClickListener(this);
		findViewById(R.id.navBack).setOnClickListener(this);
		findViewById(R.id.bt_Save).setOnClickListener(this);
		// The overview starts empty and showFirstCheck fills it; tapping an entry makes that check
		// the only one in the detail list.
		overviewAdapter = new DisplayTypeAdapter(this, R.layout.layout_string_item, new ArrayList<VisitWorkItem_DisplayCheck>(), displayTypes, new Converter<Void, VisitWorkItem_DisplayCheck>() {
			@Override
			public Void apply(VisitWorkItem_DisplayCheck input) {
				selectedChecks.clear();
				selectedChecks.add(input);
				checkAdapter.notifyDataSetChanged();
				return null;
			}
		});
		overviewListView.setAdapter(overviewAdapter);
		// The callback removes the given check by identity (==) from the list matching its brand
		// type, reloads the overview with that list and clears its selection; a null argument only
		// refreshes both adapters.
		checkAdapter = new VisitDisplayCheckAdapter(this, selectedChecks, displayTypes, ourBrands, otherBrands, productClassifies, displayLevels, percentOptions, appStore.getString("vstLocation" + clientInfo.getID()), userInfo.getUserName(), new Converter<Void, VisitWorkItem_DisplayCheck>() {
			@Override
			public Void apply(VisitWorkItem_DisplayCheck input) {
				if (input != null) {
					ArrayList<VisitWorkItem_DisplayCheck> items = input.getBrandType() == 1 ? ourChecks : otherChecks;
					for (int i = 0; i < items.size(); i++) {
						if (items.get(i) == input) {
							items.remove(i);
							break;
						}
					}
					overviewAdapter.replaceData(input.getBrandType() == 1 ? ourChecks : otherChecks);
					overviewAdapter.setSelectedPosition(-1);
				}
				overviewAdapter.notifyDataSetChanged();
				checkAdapter.notifyDataSetChanged();
				return null;
			}
		});
		checkListView.setAdapter(checkAdapter);
		showFirstCheck(true);
		ourRadioButton.setOnClickListener(this);
		otherRadioButton.setOnClickListener(this);

		// With no saved our-brand checks, the presenter loads the client's checks, which come back
		// through showDisplayChecks.
		if (ourChecks.size() == 0)
			presenter.loadDisplayChecks(clientInfo.getID());
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			// isFillComplete returns non-blank text naming what is missing; the first incomplete
			// check, our-brand ones first, blocks saving and shows that text.
			case R.id.bt_Save:
				if (ourChecks != null && ourChecks.size() > 0) {
					for (VisitWorkItem_DisplayCheck checkItem : ourChecks) {
						if (checkItem.isFillComplete() != null && !checkItem.isFillComplete().trim().equals("")) {
							DialogUtil.showToast("请确保" + checkItem.isFillComplete() + "填写完整！");
							return;
						}
					}
				}
				if (otherChecks != null && otherChecks.size() > 0) {
					for (VisitWorkItem_DisplayCheck checkItem : otherChecks) {
						if (checkItem.isFillComplete() != null && !checkItem.isFillComplete().trim().equals("")) {
							DialogUtil.showToast("请确保" + checkItem.isFillComplete() + "填写完整！");
							return;
						}
					}
				}
				beginLoad();
				break;
			case R.id.funBtn:
				// p indexes displayTypes; the new check takes the first brand of the chosen side
				// as its default, and showLastCheck then selects it.
				new ChoiceDialog<DicDataItem>(this, "选择陈列类别", "Name", displayTypes, new ChoiceDialog.OnItemSelectedListener() {
					@Override
					public void onItemSelected(Object r, int p) {
						switch (radioGroup.getCheckedRadioButtonId()) {
							case R.id.rbt_other:
								if (otherBrands == null || otherBrands.size() == 0) {
									showToast("没有竞品品牌信息，请同步数据之后重试！");
									break;
								}
								VisitWorkItem_DisplayCheck otherCheck = new VisitWorkItem_DisplayCheck();
								otherCheck.setDisplayType(displayTypes.get(p).getID());
								otherCheck.setBrand(otherBrands.get(0).getID());
								otherCheck.setBrandType(2);
								otherChecks.add(otherCheck);
								showLastCheck(false);
								break;
							case R.id.rbt_our:
								if (ourBrands == null || ourBrands.size() == 0) {
									showToast("没有本品品牌信息，请同步数据之后重试！");
									break;
								}
								VisitWorkItem_DisplayCheck ourCheck = new VisitWorkItem_DisplayCheck();
								ourCheck.setDisplayType(displayTypes.get(p).getID());
								ourCheck.setBrand(ourBrands.get(0).getID());
								ourCheck.setBrandType(1);
								ourChecks.add(ourCheck);
								showLastCheck(true);
								break;
						}
					}
				}).show();
				break;
			// Switching sides shows that side's list with its first check selected.
			case R.id.rbt_our:
				showFirstCheck(true);
				break;
			case R.id.rbt_other:
				showFirstCheck(false);
				break;
		}

	}

	/**
	 * Appends each check to ourChecks or otherChecks without clearing them first, and clears the
	 * photo list and job of any check whose job is non-zero.
	 */
	private void classifyChecks(ArrayList<VisitWorkItem_DisplayCheck> checks) {
		for (VisitWorkItem_DisplayCheck check : checks) {
			if (check.getJob() != 0) {
				check.setPhotosGUID("");
				check.setJob(0);
			}
			if (ourBrands.size() == 0) {
				check.setBrandType(2);
				otherChecks.add(check);
				continue;
			}
			// A check goes to other brands only when the loop reaches the last our-brand without a
			// match; for example, our IDs [5, 7] and brand 9 miss at 5, then miss at 7, which is
			// last, so the check becomes type 2.
			for (DicDataItem b : ourBrands) {
				if (b.getID() == check.getBrand()) {
					check.setBrandType(1);
					ourChecks.add(check);
					break;
				}
				if (b == ourBrands.get(ourBrands.size() - 1)) {
					check.setBrandType(2);
					otherChecks.add(check);
				}
			}
		}
	}

	/**
	 * Rebuilds the item's checks from both lists; with no checks and no inspect results the record
	 * is deleted and result 1 returned, otherwise it is stamped with an end time, inserted, and
	 * RESULT_OK returned.
	 */
	private void beginLoad() {
		visitWorkItem.getDisplayChecks().clear();
		visitWorkItem.getDisplayChecks().addAll(ourChecks);
		visitWorkItem.getDisplayChecks().addAll(otherChecks);
		if (visitWorkItem.getDisplayChecks().size() == 0 && visitWorkItem.getInspectResults().size() == 0) {
			AppDatabase.getInstance().visitWorkItemDao().delete(visitWorkItem);
			setResult(1);
			finish();
		} else {
			visitWorkItem.setEndTime(DateUtil.formatNow(DateUtil.dateTimePattern));
			AppDatabase.getInstance().visitWorkItemDao().insert(visitWorkItem);
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * Deletes the pictures named in every check's photo list, then the work item for this visit
	 * and process code, and returns result 1.
	 */
	private void discardAndExit() {
		for (VisitWorkItem_DisplayCheck checkItem : ourChecks)
			PictureUtils.deletePicturesByGuids(checkItem.getPhotosGUID());
		for (VisitWorkItem_DisplayCheck checkItem : otherChecks)
			PictureUtils.deletePicturesByGuids(checkItem.getPhotosGUID());
		AppDatabase.getInstance().visitWorkItemDao().delete(visitGuid, processCode);
		setResult(1);
		finish();
	}

	/**
	 * Shows the chosen side and selects its first check; on an empty side the detail list is left
	 * empty.
	 */
	private void showFirstCheck(boolean our) {
		overviewAdapter.replaceData(our ? ourChecks : otherChecks);
		selectedChecks.clear();
		if (our) {
			if (ourChecks.size() > 0) {
				overviewAdapter.setSelectedPosition(0);
				selectedChecks.add(ourChecks.get(0));
			}
		} else {
			if (otherChecks.size() > 0) {
				overviewAdapter.setSelectedPosition(0);
				selectedChecks.add(otherChecks.get(0));
			}
		}
		checkAdapter.notifyDataSetChanged();
	}

	/**
	 * Same as showFirstCheck but selects the last check, which after an add is the new one.
	 */
	private void showLastCheck(boolean our) {
		overviewAdapter.replaceData(our ? ourChecks : otherChecks);
		selectedChecks.clear();
		if (our) {
			if (ourChecks.size() > 0) {
				overviewAdapter.setSelectedPosition(ourChecks.size() - 1);
				selectedChecks.add(ourChecks.get(ourChecks.size() - 1));
			}
		} else {
			if (otherChecks.size() > 0) {
				overviewAdapter.setSelectedPosition(otherChecks.size() - 1);
				selectedChecks.add(otherChecks.get(otherChecks.size() - 1));
			}
		}
		checkAdapter.notifyDataSetChanged();
	}

	/**
	 * Loaded checks are appended, the side of the current radio button is shown, and only then is
	 * the equipment load requested.
	 */
	@Override
	public void showDisplayChecks(ArrayList<VisitWorkItem_DisplayCheck> checks) {
		classifyChecks(checks);
		showFirstCheck(ourRadioButton.isChecked());
		presenter.loadEquipment(clientInfo.getID());
	}

	/**
	 * Runs the same check as save, but an incomplete check asks whether to discard; confirming
	 * deletes the pictures and the record, and with nothing incomplete the data is saved.
	 */
	@Override
	public void onBackPressed() {
		if (ourChecks != null && ourChecks.size() > 0) {
			for (VisitWorkItem_DisplayCheck checkItem : ourChecks) {
				if (checkItem.isFillComplete() != null && !checkItem.isFillComplete().trim().equals("")) {
					DialogUtil.showConfirm(this, "未填写完整，是否不保存退出？\n确定:不保存退出 取消:返回填写", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							discardAndExit();
						}
					});
					return;
				}
			}
		}
		if (otherChecks != null && otherChecks.size() > 0) {
			for (VisitWorkItem_DisplayCheck checkItem : otherChecks) {
				if (checkItem.isFillComplete() != null && !checkItem.isFillComplete().trim().equals("")) {
					DialogUtil.showConfirm(this, "未填写完整，是否不保存退出？\n确定:不保存退出 取消:返回填写", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							discardAndExit();
						}
					});
					return;
				}
			}
		}
		beginLoad();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result except cancel is expected to carry "result" and "position" extras; position
		// indexes selectedChecks.
		if (resultCode != RESULT_CANCELED) {
			String result = data.getExtras().getString("result");
			int position = data.getExtras().getInt("position");
			switch (requestCode) {
				case 1: // photo taken for the selected check
					if (!TextUtils.isEmpty(result)) {
						Picture picture = new Picture();
						picture.setFilePath(result);
						picture.setGuid(UUID.randomUUID().toString());
						picture.setRelateType(4);
						// The file name is the text after the last '/', or the whole path when
						// there is none, since -1 + 1 gives 0.
						picture.setFillName(result.substring(result.lastIndexOf("/") + 1));
						picture.setProcessCode(processCode);
						picture.setVisitGuid(visitGuid);
						AppDatabase.getInstance().pictureDao().insert(picture);
						// Photo GUIDs are joined with '|': an empty list plus g1 gives "g1", then
						// adding g2 gives "g1|g2".
						selectedChecks.get(position).setPhotosGUID(selectedChecks.get(position).getPhotosGUID() + (selectedChecks.get(position).getPhotosGUID().length() > 0 ? "|" + picture.getGuid() : picture.getGuid()));
						checkAdapter.notifyDataSetChanged();
					}
					break;
				case 2: // scanned equipment code
					// The scanned code replaces the equipment code of the check at that position.
					selectedChecks.get(position).setEquipmentCode(result);
					checkAdapter.notifyDataSetChanged();
					break;
			}
		}
	}
}
