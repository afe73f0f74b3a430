/*
 * Drives the health-check screens end to end under Robolectric: each test opens an activity or a
 * main-screen tab, acts on its views, and checks what it shows, which screen it starts with which
 * extras, what toast it raises, and which rows the backend now holds. The private helpers share
 * one pattern: they advance the main looper, then poll with waitUntil until a condition holds,
 * because list layout, backend replies and ARouter starts all land later. Started intents are
 * taken one by one from the application's queue, so each assertStarted must follow the action it
 * checks, in order. Some tests change account rows or log in again part way through, and those
 * changes hold for the rest of that test.
 */
package com.elrora.examination

import android.app.*
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.elrora.AppTest
import com.elrora.common.PaymentActivity
import com.elrora.common.entry.*
import com.elrora.common.ext.LOGIN_TAG
import com.elrora.common.utils.Preference
import com.elrora.common.widget.EmInputLayout
import com.elrora.examination.ui.*
import com.elrora.examination.viewmodel.EmAddPatientViewModel
import com.elrora.examination.viewmodel.EmCompanyViewModel
import com.elrora.home.ui.HomePatientManagerSelectActivity
import com.elrora.hospital.ui.HospitalDetailActivity
import com.elrora.login.ui.LoginActivity
import com.elrora.medical.MainActivity
import com.elrora.mine.ui.*
import com.elrora.stub.StubBackend.s
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.whitedove.paging.simple.SimplePagingAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.*

/** EM-1..9: team-discount, group-buy and featured packages, a package's detail and order, corporate checks, patients, the order hub, the health-check home. */
@RunWith(RobolectricTestRunner::class)
class ExaminationJobsTest : AppTest() {
    // Advances the main looper's clock by two seconds and runs every task posted or delayed inside
    // that span; used inside waitUntil so that each poll also moves time forward.
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    // Reads package names from the paging adapter's current snapshot rather than from laid-out
    // views, so it sees items before they are bound; every item is cast to EmSuperiorEntry, so it
    // fits only lists of those.
    private fun names(rv: RecyclerView) = (rv.adapter as SimplePagingAdapter).snapshot().items.map { (it as EmSuperiorEntry).name }

    /** Row i (or its view with this id), once the list has laid it out. */
    private fun row(rv: RecyclerView, i: Int, id: Int = 0): View {
        // findViewHolderForAdapterPosition stays null until the RecyclerView has laid that
        // position out, so each poll idles the looper 20 ms to let layout run.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); rv.findViewHolderForAdapterPosition(i) != null }
        val item = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // An id of 0 stands for no id and returns the whole row; resource ids are never 0.
        return if (id == 0) item else item.findViewById(id)
    }

    /** The next activity started (ARouter posts its start from its pool thread); the permission request is passed over. */
    private fun started(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so intents with no component are
        // dropped by the next poll, and any screen started earlier than expected is consumed here
        // too.
        waitUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component != null }
        return next!!
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    // Returns the intent so callers can read further extras. Extras are compared with equals, so
    // their type matters: in em1 the patient picker gets BUNDLE_ID as the Int 1 while the detail
    // screen gets the String "1", and swapping them would fail.
    private fun assertStarted(cls: Class<*>, vararg extras: Pair<String, Any>) = started().also { i ->
        assertEquals(cls.name, i.component!!.className)
        extras.forEach { (k, v) -> assertEquals(k, v, i.extras?.get(k)) }
    }

    // setup() runs create, start, postCreate, resume and visible, so the returned activity is
    // already on screen; only String extras can be passed this way.
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T = Robolectric.buildActivity(cls,
        Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { (k, v) -> putExtra(k, v) } }).setup().get()

    // Fills the EditText inside an EmInputLayout, found by its et_input id.
    private fun EmInputLayout.type(text: String) = findViewById<EditText>(R.id.et_input).setText(text)

    // Clicks one item in the latest alert dialog for each argument, in order. In cascading pickers
    // each click opens the next level's dialog, which then becomes the latest, so (0, 0, 1) in em6
    // picks the first province, the first city and the second district.
    private fun pickItems(vararg rows: Int) = rows.forEach { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(it) }

    // The clinic tab filters its team packages three ways: by the label row, by a hospital picked
    // in a NumberPicker dialog, and by the area saved in preferences. Picking an area resets the
    // hospital choice to "全部医院".
    @Test
    fun em1ClinicTabListsTeamPackagesByLabelHospitalAndArea() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Bottom tab 2 hosts ExaminationGroupBuyFragment here; the fragment is added later, so the
        // test polls the fragment manager for it.
        main.get().mBinding.bottomLayout.setSelected(2)
        var tab: ExaminationGroupBuyFragment? = null
        waitUntil { settle(); tab = main.get().supportFragmentManager.fragments.filterIsInstance<ExaminationGroupBuyFragment>().firstOrNull(); tab != null }
        val b = tab!!.mBinding
        waitUntil { names(b.rvGroup) == listOf("基础入职套餐", "社区入职速检") }
        // Label 1 matches no package, so the list empties; label 0 brings both packages back
        // before the hospital filter is tried.
        b.label.getChildAt(1).tap()
        waitUntil { settle(); names(b.rvGroup).isEmpty() }
        b.label.getChildAt(0).tap()
        waitUntil { names(b.rvGroup).size == 2 }
        b.tvSelect.tap()
        // The hospital picker is an AlertDialog wrapping a NumberPicker; its value is set by
        // looking up the hospital's index in the displayed names, not by a fixed position.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        (shadowOf(picker).view as NumberPicker).run { value = displayedValues.indexOf("中原社区诊所") }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitUntil { names(b.rvGroup) == listOf("社区入职速检") }
        assertEquals("中原社区诊所", b.tvSelect.text.toString())
        // Assigning through the Preference delegate stores the area JSON under ADDRESS; posting
        // EVENT_ADDRESS_CHANGE then makes the tab reload for that area, which leaves one package.
        var address by Preference("ADDRESS", "")
        address = Gson().toJson(HomeArea("410302", "410300", "老城区", "河南省,洛阳市,老城区"))
        LiveEventBus.get<Any>("EVENT_ADDRESS_CHANGE").post("")
        waitUntil { names(b.rvGroup) == listOf("基础入职套餐") }
        assertEquals("全部医院", b.tvSelect.text.toString())
        // Buying goes straight to choosing a patient and carries the package id as an Int together
        // with the hospital name, while tapping the row's body opens the detail with the id as a
        // String.
        row(b.rvGroup, 0, R.id.tv_buy).tap()
        assertStarted(HomePatientManagerSelectActivity::class.java, "BUNDLE_ID" to 1, "BUNDLE_NAME" to "洛阳仁和医院")
        row(b.rvGroup, 0, R.id.cl_content).tap()
        assertStarted(ExaminationDetailActivity::class.java, "BUNDLE_ID" to "1")
    }

    // Buying from the group-buy screen needs a login. The first tap opens LoginActivity; the same
    // tap after login() opens the order form for row 1's package, id "3".
    @Test
    fun em2GroupBuyListsPackagesByLabelAndBuysAfterLogin() {
        LOGIN_TAG = ""
        val a = open(ExaminationGroupBuyActivity::class.java)
        val b = a.mBinding
        waitUntil { names(b.rvGroup) == listOf("基础入职套餐", "社区入职速检") }
        assertEquals(View.VISIBLE, b.topBanner.visibility)
        row(b.rvGroup, 1, R.id.tv_buy).tap()
        assertStarted(LoginActivity::class.java)
        login()
        row(b.rvGroup, 1, R.id.tv_buy).tap()
        assertStarted(ExaminationFillOrderActivity::class.java, "BUNDLE_ID" to "3")
        // EVENT_PAY_SUCCESS is posted on LiveEventBus the way a paid order would post it; the
        // group-buy screen finishes on it.
        LiveEventBus.get<Any>("EVENT_PAY_SUCCESS").post("")
        waitUntil { a.isFinishing }
    }

    @Test
    fun em3FeaturedPackagesOpenTheirDetailOrTheClinicsPatientChoice() {
        login()
        val rv = open(ExaminationSuperiorListActivity::class.java).mBinding.rvCompose
        waitUntil { names(rv) == listOf("基础入职套餐", "中老年全面套餐") }
        row(rv, 1, R.id.cl_content).tap()
        assertStarted(ExaminationDetailActivity::class.java, "BUNDLE_ID" to "2")
        // The buy button goes to patient choice with Int ids for the package and its hospital, the
        // same extras the detail page's confirm sends in em4.
        row(rv, 1, R.id.tv_buy).tap()
        assertStarted(HomePatientManagerSelectActivity::class.java, "BUNDLE_ID" to 2, "BUNDLE_HOSPITAL_ID" to 1)
    }

    @Test
    fun em4DetailShowsThePackageAndBuysForTheClinic() {
        login()
        // The detail screen loads the package named by the String BUNDLE_ID; the test waits for
        // the name because the fields fill in only after the reply.
        val b = open(ExaminationDetailActivity::class.java, "BUNDLE_ID" to "2").mBinding
        waitUntil { b.tvGoodsName.text.toString() == "中老年全面套餐" }
        assertEquals(listOf("郑州中心医院", "¥899.00", "¥1199.00", "销量12"),
            listOf(b.tvHospitalName, b.tvPrice, b.tvOriginPrice, b.tvNumber).map { it.text.toString() })
        assertEquals(1, b.llContent.childCount)
        b.tvConfirm.tap()
        assertStarted(HomePatientManagerSelectActivity::class.java, "BUNDLE_ID" to 2, "BUNDLE_HOSPITAL_ID" to 1, "BUNDLE_NAME" to "郑州中心医院")
    }

    @Test
    fun em4BuyingNeedsALoginAndAMainAccountAndAKnownPackage() {
        val b = open(ExaminationDetailActivity::class.java, "BUNDLE_ID" to "1").mBinding
        waitUntil { b.tvGoodsName.text.toString() == "基础入职套餐" }
        b.tvConfirm.tap()
        assertStarted(LoginActivity::class.java)
        // Marking account 1 with bypass_type "1" before login() makes the logged-in account a
        // sub-account, which the detail page refuses with a toast instead of starting a screen.
        backend.find("accounts", "id", 1).addProperty("bypass_type", "1")
        login()
        b.tvConfirm.tap()
        assertEquals("子账户不能购买体检套餐", toast())
        // An unknown id, 99, loads no package; the failure shows as a toast after the reply, so
        // the test waits for it.
        open(ExaminationDetailActivity::class.java, "BUNDLE_ID" to "99")
        waitUntil { toast() == "套餐不存在" }
    }

    // Logs in afresh and opens the order form for package 1. It waits until the family list holds
    // three entries, two members plus the add tile at position 2, then returns the form's binding
    // and that list.
    private fun fillOrder(): Pair<com.elrora.examination.databinding.EmActivityFillOrderBinding, RecyclerView> {
        LOGIN_TAG = ""
        login()
        val b = open(ExaminationFillOrderActivity::class.java, "BUNDLE_ID" to "1").mBinding
        waitUntil { b.tvGoodsName.text.toString() == "基础入职套餐" && b.selectPerson.getFamilyData()!!.size == 3 }
        return b to b.selectPerson.findViewById(R.id.rv_person)
    }

    @Test
    fun em5BuysAPackageForTwoFamilyMembersAndGoesOnToPay() {
        val (b, people) = fillOrder()
        assertEquals(listOf("检查2项", "洛阳仁和医院"), listOf(b.tvNumber, b.tvHospitalName).map { it.text.toString() })
        row(people, 0, R.id.cl_person).tap()
        row(people, 1, R.id.cl_person).tap()
        // Choosing two people doubles the per-person price: 2 × ¥199.00 shows as ¥398.00.
        assertEquals(listOf("2人", "¥398.00"), listOf(b.tvPersonNumber, b.tvFinalPrice).map { it.text.toString() })
        b.etRemark.setText("上午空腹")
        b.tvConfirm.tap()
        // The created order reaches PaymentActivity as a Parcelable OrderResultEntry under
        // BUNDLE_ID.
        val order = assertStarted(PaymentActivity::class.java).getParcelableExtra<OrderResultEntry>("BUNDLE_ID")!!
        assertEquals(listOf("体检单", "洛阳仁和医院", "398.0"), listOf(order.combo_name, order.hospitalName, order.charge.toString()))
        val saved = backend.find("orders", "order_no", order.order_no)
        // The stored order keeps its members as a JSON array string of their ids, here ["1","2"]
        // for the two tapped people, and order_type "3" for a package order.
        assertEquals(listOf("3", "1", "上午空腹", "[\"1\",\"2\"]"), listOf("order_type", "combo_id", "remark", "members").map { s(saved, it) })
    }

    @Test
    fun em5OrderNeedsPeopleASlowTapAndRealNameAndAddsFamilyMembers() {
        val (b, people) = fillOrder()
        // With nobody chosen, the first tap is refused with "请选择体检人员".
        b.tvConfirm.tap()
        assertEquals("请选择体检人员", toast())
        // An immediate second tap is caught by the form's repeat-tap guard and only raises
        // "请稍后重试"; the later Thread.sleep(1100) waits that guard out in real time.
        b.tvConfirm.tap()
        assertEquals("请稍后重试", toast())
        row(people, 2, R.id.cl_person_add).tap()
        assertStarted(ExaminationAddPatientActivity::class.java, "title" to "添加家庭成员")
        // A second account is logged in. Its tap fails on real name even though nobody is chosen,
        // so real name is checked before the people list.
        login("13900000002", "pass456")
        Thread.sleep(1100)
        b.tvConfirm.tap()
        assertEquals("请实名认证后再操作", toast())
    }

    @Test
    fun em6CompanyCheckRequestReachesTheBackendAndTheSuccessScreenReturnsHome() {
        login()
        val a = open(ExaminationCompanyActivity::class.java)
        val b = a.mBinding
        val vm = a.getViewModel() as EmCompanyViewModel
        // The form's city list and its nature and budget choices load from the backend; pickers
        // opened before they arrive would be empty.
        waitUntil { vm.getCityDataList().isNotEmpty() && vm.nature.value != null && vm.budge.value != null }
        b.inputName.type("王经理"); b.inputPost.type("人事"); b.inputPhone.type("13612345678"); b.inputEmail.type("hr@example.com")
        b.selectInfoAddress.tap()
        // Province 0, city 0 and district 1 give "河南省/郑州市/金水区", stored later as district_id
        // 410105.
        pickItems(0, 0, 1)
        assertEquals("河南省/郑州市/金水区", b.selectInfoAddress.hint)
        // The hospital choices are fetched for the chosen area, so they exist only after the
        // address step.
        waitUntil { vm.hospital.value != null }
        b.selectInfoEm.tap(); pickItems(0)
        b.selectInfoNature.tap(); pickItems(1)
        b.selectInfoBudge.tap(); pickItems(2)
        // DatePickerDialog counts months from 0, so updateDate(2027, 0, 15) shows as "2027/1/15".
        b.selectInfoTime.tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2027, 0, 15); getButton(AlertDialog.BUTTON_POSITIVE).tap() }
        settle()
        assertEquals(listOf("郑州中心医院", "民营企业", "800元以上", "2027/1/15"),
            listOf(b.selectInfoEm, b.selectInfoNature, b.selectInfoBudge, b.selectInfoTime).map { it.hint })
        b.inputInfoAddress.type("金水路1号"); b.inputInfoCompanyName.type("中原科技"); b.inputInfoNumber.type("30")
        b.tvConfirm.tap()
        assertStarted(ExaminationCompanySuccessActivity::class.java)
        // single() also checks that exactly one company order was stored.
        val saved = backend.rows("company_orders").toList().single()
        assertEquals(listOf("王经理", "1", "410105", "民营企业", "800元以上", "30", "2027/1/15", "金水路1号"),
            listOf("linkman_name", "hospital_id", "district_id", "company_nature", "average_budget", "member_num", "check_date", "address").map { s(saved, it) })
        // The success screen is opened on its own. The observer is registered before the looper
        // runs, so it catches the tab switch the screen posts.
        val success = open(ExaminationCompanySuccessActivity::class.java)
        var tab = -1
        LiveEventBus.get("EVENT_SWITCH_FRAGMENT", Int::class.java).observeForever { tab = it }
        // Six seconds of looper time cover the success screen's delayed return: it finishes and
        // asks the main screen for tab 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(success.isFinishing)
        assertEquals(0, tab)
    }

    @Test
    fun em6ChecksTheContactFieldsInOrderAndTheStandInChecksTheEmail() {
        val a = open(ExaminationCompanyActivity::class.java)
        val b = a.mBinding
        // Confirming before login opens LoginActivity rather than checking any field.
        b.tvConfirm.tap()
        assertStarted(LoginActivity::class.java)
        login()
        val fields = listOf(b.inputName to "王经理", b.inputPost to "人事", b.inputPhone to "13612345678", b.inputEmail to "hr-at-example")
        // Each tap reports the first empty contact field. Filling that field before the next tap
        // moves the message on, so the list order is the order in which the form checks.
        listOf("请填写联系人的姓名", "请填写联系人的职务", "请填写联系人的电话", "请填写联系人的邮箱地址").forEachIndexed { i, msg ->
            b.tvConfirm.tap()
            assertEquals(msg, toast())
            fields[i].first.type(fields[i].second)
        }
        // The malformed email passes the local empty check; the refusal arrives later with the
        // backend's reply, hence the wait, and no company order is stored.
        b.tvConfirm.tap()
        waitUntil { toast() == "请填写正确的邮箱地址" }
        assertEquals(0, backend.rows("company_orders").count())
    }

    // Builds the patient form with the given String extras and the patient to edit under
    // BUNDLE_PATIENT_INFO (null for a new one). It then waits for the view model's city data so
    // the address picker has choices.
    private fun patientForm(vararg extras: Pair<String, String>, entry: MineFamilyEntry? = null): ExaminationAddPatientActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExaminationAddPatientActivity::class.java).putExtra("BUNDLE_PATIENT_INFO", entry)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        val a = Robolectric.buildActivity(ExaminationAddPatientActivity::class.java, intent).setup().get()
        waitUntil { (a.getViewModel() as EmAddPatientViewModel).cityDataList.isNotEmpty() }
        return a
    }

    // Counts whole years from the birth date to today, so expected ages stay right whatever day
    // the test runs.
    private fun age(year: Int, month: Int, day: Int) = Period.between(LocalDate.of(year, month, day), LocalDate.now()).years.toString()

    @Test
    fun em7AddsAFamilyMemberWithAnAvatarThenEditsAndDeletesIt() {
        login()
        val add = patientForm("title" to "添加家庭成员")
        val b = add.mBinding
        b.selectAvatar.tap()
        // The avatar tap starts ExaminationSelectAvatarActivity for a result. Its intent is reused
        // to build that screen, and receiveResult hands the chosen avatar back to the form.
        val pick = started()
        val avatars = Robolectric.buildActivity(ExaminationSelectAvatarActivity::class.java, pick).setup().get()
        waitUntil { avatars.mBinding.rvAvatar.adapter!!.itemCount == 4 }
        row(avatars.mBinding.rvAvatar, 2).tap()
        shadowOf(add).receiveResult(pick, shadowOf(avatars).resultCode, shadowOf(avatars).resultIntent)
        b.editName.editText = "赵敏"
        b.editPhone.editText = "13612345678"
        // The 18-digit ID carries birth date and sex: digits 7–14 give the age, and the even 17th
        // digit, 2, sets the sex tag to 1, stored as gender "2".
        b.editIdNumber.editText = "410102199003071222"
        assertEquals(age(1990, 3, 7), b.selectAge.editText)
        assertEquals(1, b.tagSex.getChecked())
        b.selectAddress.tap()
        // Province, city and district 0 give district_id 410102, which shows again later as
        // "河南省-郑州市-中原区".
        pickItems(0, 0, 0)
        b.tvConfirm.tap()
        waitUntil { toast() == "添加成功" && add.isFinishing }
        val saved = backend.rows("patients").toList().last()
        assertEquals(listOf("赵敏", "2", age(1990, 3, 7), "410102", backend.url() + "img/avatar_f1.png"),
            listOf("name", "gender", "age", "district_id", "avatar").map { s(saved, it) })

        // The stored row, parsed back into a MineFamilyEntry, opens the same form in edit mode,
        // with a save button and a delete action.
        val entry = Gson().fromJson(saved, MineFamilyEntry::class.java)
        val edit = patientForm(entry = entry)
        val e = edit.mBinding
        waitUntil { e.editName.editText == "赵敏" && e.selectAddress.hint == "河南省-郑州市-中原区" }
        assertEquals(listOf("编辑患者", "保存", "删除"), listOf(e.tvBarTitle, e.tvConfirm, e.tvRightTitle).map { it.text.toString() })
        // In a 15-digit ID, digits 7–12 give a birth date with a two-digit year, and the odd last
        // digit, 1, flips the sex tag to 0 and the gender to "1".
        e.editIdNumber.editText = "410102850612101"
        assertEquals(age(1985, 6, 12), e.selectAge.editText)
        assertEquals(0, e.tagSex.getChecked())
        e.tvConfirm.tap()
        waitUntil { toast() == "保存成功" && edit.isFinishing }
        // saved was read before the edit, so these values show that the backend updated that same
        // row object in place.
        assertEquals(listOf("410102850612101", "1", age(1985, 6, 12)), listOf("idcard", "gender", "age").map { s(saved, it) })

        val del = patientForm(entry = entry)
        waitUntil { del.mBinding.editName.editText == "赵敏" }
        // Delete asks for confirmation in an AlertDialog; only its positive button removes the
        // patient row.
        del.mBinding.tvRightTitle.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitUntil { del.isFinishing }
        assertNull(backend.find("patients", "id", s(saved, "id")))
    }

    @Test
    fun em7ChecksTheFormInOrderAndTheStandInChecksThePhone() {
        login()
        val withTitle = patientForm("title" to "添加家庭成员")
        // A form opened with the family-member title asks for an avatar first.
        withTitle.mBinding.tvConfirm.tap()
        assertEquals("请选择头像", toast())
        val a = patientForm()
        val b = a.mBinding
        // Without a title, the form reads "添加患者".
        assertEquals("添加患者", b.tvBarTitle.text.toString())
        val steps = listOf<() -> Unit>({ b.editName.editText = "赵敏" }, { b.editPhone.editText = "12345" }, { b.selectAddress.tap(); pickItems(0, 0, 0) },
            { b.editIdNumber.editText = "410102199013071222" }, { b.selectAge.editText = "34" })
        // Each tap names the first missing field and the step run afterwards fills it, so the
        // messages follow the form's check order. Setting that ID still leaves the age empty, so
        // the next message asks for the age.
        listOf("请填写姓名", "请填写手机号", "请选择地区", "请填写身份证号", "请填写年龄").forEachIndexed { i, msg ->
            b.tvConfirm.tap()
            assertEquals(msg, toast())
            steps[i]()
        }
        // The five-digit phone passes every empty check and is refused only by the later reply;
        // the patient count stays at 3.
        b.tvConfirm.tap()
        waitUntil { toast() == "请填写正确手机号" }
        assertEquals(3, backend.rows("patients").count())
    }

    @Test
    fun em8OrderHubsOpenTheOrderListsByType() {
        login()
        // MainClinicActivity's tab 0 is HomeClinicFragment, whose third header menu, "家医门诊", leads
        // to the clinic order hub.
        val main = Robolectric.buildActivity(com.elrora.medical.MainClinicActivity::class.java).setup().get()
        var home: com.elrora.home.ui.HomeClinicFragment? = null
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); home = main.supportFragmentManager.fragments.filterIsInstance<com.elrora.home.ui.HomeClinicFragment>().firstOrNull(); home != null }
        assertEquals("家医门诊", home!!.getMBinding().tvMenu3Title.text.toString())
        home!!.getMBinding().ivHeaderMenu3.tap()
        // The hub is built from the intent the menu started, so it gets the extras the app sent.
        val b = Robolectric.buildActivity(ExaminationFamilyOrderClinicActivity::class.java, started()).setup().get().mBinding
        assertEquals(View.VISIBLE, b.slOrder5.visibility)
        // The order tiles map to list types out of view order: tiles 1, 2, 3 and 4 open types "1",
        // "3", "4" and "2".
        listOf(b.slOrder1 to "1", b.slOrder2 to "3", b.slOrder3 to "4", b.slOrder4 to "2").forEach { (v, type) ->
            v.tap()
            assertStarted(MineOrderClinicListActivity::class.java, "BUNDLE_TYPE" to type)
        }
        b.slOrder5.tap()
        assertStarted(MineOrderReturnListActivity::class.java)
        b.slSalary.tap()
        assertStarted(MineVerifiedActivity::class.java)
        LOGIN_TAG = ""
        // The family order hub passes its BUNDLE_ID through to MineOrderActivity alongside the
        // tile's type.
        val family = open(ExaminationFamilyOrderActivity::class.java, "BUNDLE_ID" to "3").mBinding
        family.slOrder2.tap()
        assertStarted(MineOrderActivity::class.java, "BUNDLE_ID" to "3", "BUNDLE_TYPE" to "3")
        // After account 1 is marked bypass_type "1" and logs in again, the hub hides the fifth
        // tile, which opens the return list.
        backend.find("accounts", "id", 1).addProperty("bypass_type", "1")
        login()
        assertEquals(View.GONE, open(ExaminationFamilyOrderClinicActivity::class.java).mBinding.slOrder5.visibility)
    }

    @Test
    fun em9HealthCheckHomeShowsRecommendsAndHospitalsAndOpensTheMenus() {
        LOGIN_TAG = ""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().mBinding.bottomLayout.setSelected(2)
        var tab: ExaminationFragment? = null
        waitUntil { settle(); tab = main.get().supportFragmentManager.fragments.filterIsInstance<ExaminationFragment>().firstOrNull(); tab != null }
        val b = tab!!.mBinding
        // Reads the names from the recommend row's child views, so only recommends that are laid
        // out count.
        fun recommends() = (0 until b.emRecommend.childCount).map { b.emRecommend.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        waitUntil { recommends() == listOf("基础入职套餐") && b.rvData.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, b.topBanner.visibility)
        // Label 1 swaps the recommend row at once; no wait is needed before reading it.
        b.label.getChildAt(1).tap()
        assertEquals(listOf("中老年全面套餐"), recommends())
        b.emRecommend.getChildAt(0).tap()
        assertStarted(ExaminationDetailActivity::class.java, "BUNDLE_ID" to "2")
        // The first level, 三级甲等, has no health-check hospital; 社区诊所 has one, which opens its detail.
        fun hospitals() = (b.rvExamination.adapter as SimplePagingAdapter).snapshot().items.map { (it as RecommendHospitals).name }
        waitUntil { settle(); b.empty.visibility == View.VISIBLE }
        // Row 2 of the level list is a level that has a health-check hospital; tapping it loads
        // the hospital list and shows it in place of the empty view.
        row(b.rvData, 2, R.id.tv_name).tap()
        waitUntil { settle(); hospitals() == listOf("中原社区诊所") && b.rvExamination.visibility == View.VISIBLE }
        // The hospital row opens its detail with its id, "3", as a String.
        row(b.rvExamination, 0, R.id.cl_hospital).tap()
        assertStarted(HospitalDetailActivity::class.java, "BUNDLE_ID" to "3")
        // Menus 2 to 4 open the featured list, the company form and the group-buy list, each
        // checked in turn as its intent is queued.
        listOf(b.ivMenu2 to ExaminationSuperiorListActivity::class.java, b.ivMenu3 to ExaminationCompanyActivity::class.java,
            b.ivMenu4 to ExaminationGroupBuyActivity::class.java).forEach { (menu, cls) ->
            menu.tap()
            assertStarted(cls)
        }
    }
}
